/*
 * Wires TVGiftWallActivity to its layout. The constructor looks up the list, refresh layout and
 * title views and assigns them to the activity's fields. It also attaches click listeners on the
 * back and up views that forward to the activity's onClick. backView and upView are kept so that
 * unbind can detach those listeners; unbind may run only once and clears every field it set.
 */
package com.pelsalio.moyuapp.ui.wall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TVGiftWallActivity_ViewBinding implements Unbinder {
    private TVGiftWallActivity target;

    private View backView;
    private View upView;


    @UiThread
    public TVGiftWallActivity_ViewBinding(TVGiftWallActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public TVGiftWallActivity_ViewBinding(TVGiftWallActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept so unbind can remove the listener later.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both views forward to the same onClick, which tells them apart by view id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_up, "method 'onClick'");
        upView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }





    @CallSuper
    @Override
    public void unbind() {
        TVGiftWallActivity target = this.target;
        // A second unbind throws instead of running again; clearing target first is what makes
        // this check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.tv_title = null;

        backView.setOnClickListener(null);
        backView = null;

        upView.setOnClickListener(null);
        upView = null;

    }
}
