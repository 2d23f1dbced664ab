/*
 * Wraps the fragment_video_home_layout layout, whose root is a LinearLayout holding a
 * MaterialHeader, a SmartRefreshLayout, a RecyclerView and a TextView found by id. The inflate
 * methods create the tree and pass it to bind, which checks the four views in order and either
 * builds the binding or throws a NullPointerException with the name of the first missing id.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.fragment_video_home_layout.
 */
public final class FragmentVideoHomeLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, not ConstraintLayout as in the sibling bindings, because bind casts the
   * root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNull;

  /**
   * Called only from bind after all four lookups have succeeded.
   */
  private FragmentVideoHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialHeader materHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.materHeader = materHeader;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself is returned; attaching, when asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.fragment_video_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoHomeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // A null lookup breaks to the throw; the return below is reached only when all four views
    // exist.
    missingId: {
      id = R.id.mater_header;
      MaterialHeader materHeader = ViewBindings.findChildViewById(rootView, id);
      if (materHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // Binding a tree whose root is not a LinearLayout fails here with a ClassCastException.
      return new FragmentVideoHomeLayoutBinding((LinearLayout) rootView, materHeader, refreshLayout,
          rvContent, tvNull);
    }
    // Looks up the failed id's resource name, e.g. package:id/tv_null, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
