/*
 * Binds the message-list fragment's views by id and sends clicks on three of them to the
 * fragment's onClick, then undoes all of this in unbind. The constructor fills the fragment's view
 * fields and keeps each clickable view in its own field, so that unbind can detach the listeners.
 * unbind clears target first, so a second call finds it null and throws.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.MatchingView;
import com.pelsalio.moyuapp.view.reward.RewardLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public class MsgListFragment_ViewBinding implements Unbinder {
    private MsgListFragment target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. Of the three, only
     * ll_open_notify is also stored in a fragment field.
     */
    private View tvDiscountToPayView;
    private View llOpenNotifyView;

    private View tvAccostView;

    @UiThread
    public MsgListFragment_ViewBinding(final MsgListFragment fragment, View source) {
        this.target = fragment;

        // Each lookup is required: a missing id or a view of the wrong type makes it throw, and
        // the quoted field name appears in the error text.
        fragment.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // ll_open_notify is both a field and a click source, so it is found once as a plain View,
        // then cast to RelativeLayout for the field.
        View view = Utils.findRequiredView(source, R.id.ll_open_notify, "field 'mLlOpenNotify' and method 'onClick'");
        fragment.mLlOpenNotify = Utils.castView(view, R.id.ll_open_notify, "field 'mLlOpenNotify'", RelativeLayout.class);
        llOpenNotifyView = view;
        // The debouncing listener filters rapid repeat clicks before calling fragment.onClick.
        // That one method serves all three views, so it must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.llOneAccost = Utils.findRequiredViewAsType(source, R.id.rl_one_accost, "field 'llOneAccost'", RelativeLayout.class);
        fragment.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.layout_reward, "field 'mRewardLayout'", RewardLayout.class);
        fragment.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
        fragment.tvDisCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'tvDisCountTitle'", TextView.class);
        fragment.msgBanner = Utils.findRequiredViewAsType(source, R.id.msgBanner, "field 'msgBanner'", Banner.class);

        fragment.msgMatchingView = Utils.findRequiredViewAsType(source, R.id.msgMatchingView, "field 'msgMatchingView'", MatchingView.class);
        fragment.msgMatchingRel = Utils.findRequiredViewAsType(source, R.id.msgMatchingRel, "field 'msgMatchingRel'", RelativeLayout.class);

        // tv_discount_to_pay and tv_accost have no field on the fragment; they are only click
        // sources.
        View clickView = Utils.findRequiredView(source, R.id.tv_discount_to_pay, "method 'onClick'");
        tvDiscountToPayView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.tv_accost, "method 'onClick'");
        tvAccostView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and then setting it to null makes unbind usable once; a second call
        // throws IllegalStateException.
        MsgListFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.rv_message = null;
            fragment.refreshLayout = null;
            fragment.mLlOpenNotify = null;
            fragment.llOneAccost = null;
            fragment.mRewardLayout = null;
            fragment.llDiscount = null;
            fragment.tvDisCountTitle = null;
            fragment.msgBanner = null;
            fragment.msgMatchingView = null;
            fragment.msgMatchingRel = null;
            // Clearing the listeners drops their captured references to the fragment along with
            // the stored views.
            this.llOpenNotifyView.setOnClickListener(null);
            this.llOpenNotifyView = null;

            this.tvDiscountToPayView.setOnClickListener(null);
            this.tvDiscountToPayView = null;
            this.tvAccostView.setOnClickListener(null);
            this.tvAccostView = null;
        }
    }
}
