/*
 * Binds the pull-to-refresh container and list of the vest_fragment_user_dynamic layout to final
 * fields. Inflation never attaches the root itself; attaching is done by hand if requested. bind
 * then looks up refreshLayout before rv_list and throws naming whichever is missing first.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * VestFragmentUserDynamicBinding：布局 vest_fragment_user_dynamic 的 View Binding
 */
public final class VestFragmentUserDynamicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 下拉刷新控件
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 列表视图
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * Private and reached only from bind after both lookups pass, so neither field is ever null.
     */
    private VestFragmentUserDynamicBinding(@NonNull RelativeLayout rootView,
                                           @NonNull SmartRefreshLayout refreshLayout,
                                           @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VestFragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VestFragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated RelativeLayout rather than
        // parent. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.vest_fragment_user_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VestFragmentUserDynamicBinding bind(@NonNull View rootView) {
        int id;
        // If refreshLayout is absent, id still holds R.id.refreshLayout at the break. rv_list is
        // then never checked, and the message names refreshLayout.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The cast succeeds only if the layout root is a RelativeLayout. Both views found
            // above are descendants of that root, never the root itself.
            return new VestFragmentUserDynamicBinding((RelativeLayout) rootView, refreshLayout, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
