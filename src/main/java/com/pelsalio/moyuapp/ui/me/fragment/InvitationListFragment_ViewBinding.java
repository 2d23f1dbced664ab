/*
 * Butter Knife binder that looks up the fragment's five annotated views by id in the inflated
 * layout and assigns them to its fields. Each lookup fails with an exception if the view is
 * missing or has a different type. unbind nulls the fields and the stored target so the fragment
 * stops holding its old views, and a second call throws.
 */
package com.pelsalio.moyuapp.ui.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvitationListFragment_ViewBinding implements Unbinder {
    private InvitationListFragment target;

    @UiThread
    public InvitationListFragment_ViewBinding(InvitationListFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the exception raised if the id is absent or the type
        // does not match.
        target.msgNoResponseRecycler = Utils.findRequiredViewAsType(source, R.id.msgNoResponseRecycler, "field 'msgNoResponseRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.invitaionEmpty = Utils.findRequiredViewAsType(source, R.id.invitaionEmpty, "field 'invitaionEmpty'", TextView.class);
        target.inviteListEdit = Utils.findRequiredViewAsType(source, R.id.inviteListEdit, "field 'inviteListEdit'", AppCompatEditText.class);
        target.serchData = Utils.findRequiredViewAsType(source, R.id.serchData, "field 'serchData'", ShapeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitationListFragment target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind is an error
        // rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.msgNoResponseRecycler = null;
        target.refreshLayout = null;
        target.invitaionEmpty = null;
        target.inviteListEdit = null;
        target.serchData = null;


    }
}
