/*
 * Connects MyNewAccountActivity's view fields and click handling to its inflated layout. The
 * constructor looks up each required id in the source view and assigns the result to the
 * activity's field. For the seven clickable views it also keeps a private reference and installs a
 * debouncing listener that forwards to the activity's single onClick. unbind may run only once,
 * after binding: it nulls every activity field it set, detaches all seven listeners and drops its
 * own references, so the activity no longer reaches the views through this binding.
 */
package com.pelsalio.moyuapp.ui.account.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;

public class MyNewAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign of a second call.
   */
  private MyNewAccountActivity activity;

  /**
   * This and the six fields below keep the clickable views so unbind can remove their listeners.
   * Two of them, income account and withdraw, are also stored on the activity; the other five
   * exist only here.
   */
  private View tvIncomeAccountView;

  private View tvWithdrawView;

  private View ivBackView;

  private View ivDateView;

  private View tvDetailView;

  private View ivRuleView;

  private View tvToPayView;

  @UiThread
  public MyNewAccountActivity_ViewBinding(MyNewAccountActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyNewAccountActivity_ViewBinding(final MyNewAccountActivity activity, View source) {
    this.activity = activity;

    // Each findRequiredViewAsType throws if the id is missing or the view has a different class;
    // the quoted text only names the field in that error message.
    activity.rvDayList = Utils.findRequiredViewAsType(source, R.id.rv_day_list, "field 'rvDayList'", RecyclerView.class);
    activity.clAuthorDetail = Utils.findRequiredViewAsType(source, R.id.cl_author_detail, "field 'clAuthorDetail'", ConstraintLayout.class);
    View view;
    // Found and cast in two steps because the raw View is also needed for the listener and the
    // kept reference; the message names both the field and onClick so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_income_account, "field 'tvIncomeAccount' and method 'onClick'");
    activity.tvIncomeAccount = Utils.castView(view, R.id.tv_income_account, "field 'tvIncomeAccount'", TextView.class);
    tvIncomeAccountView = view;
    // ButterKnife's debouncing listener drops any click, on this or another debouncing view, that
    // arrives before the main thread runs the re-enable step posted by the previous click, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick with the clicked view, so the activity has to
        // tell them apart by the view's id.
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    activity.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    activity.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    activity.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    activity.mTvIntAccount = Utils.findRequiredViewAsType(source, R.id.tv_int_account, "field 'mTvIntAccount'", TextView.class);
    activity.mTvRankDate = Utils.findRequiredViewAsType(source, R.id.tv_rank_date, "field 'mTvRankDate'", TextView.class);
    activity.mIvRankHeadTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_head_two, "field 'mIvRankHeadTwo'", CirImageView.class);
    activity.mTvRankNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_rank_name_two, "field 'mTvRankNameTwo'", TextView.class);
    activity.mTvRankCallMinuteTwo = Utils.findRequiredViewAsType(source, R.id.tv_rank_call_minute_two, "field 'mTvRankCallMinuteTwo'", TextView.class);
    activity.mTvRankTwoReward = Utils.findRequiredViewAsType(source, R.id.tv_rank_two_reward, "field 'mTvRankTwoReward'", TextView.class);
    activity.mIvRankHeadOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_head_one, "field 'mIvRankHeadOne'", CirImageView.class);
    activity.mTvRankNameOne = Utils.findRequiredViewAsType(source, R.id.tv_rank_name_one, "field 'mTvRankNameOne'", TextView.class);
    activity.mTvRankCallMinuteOne = Utils.findRequiredViewAsType(source, R.id.tv_rank_call_minute_one, "field 'mTvRankCallMinuteOne'", TextView.class);
    activity.mTvRankOneReward = Utils.findRequiredViewAsType(source, R.id.tv_rank_one_reward, "field 'mTvRankOneReward'", TextView.class);
    activity.mIvRankHeadThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_head_three, "field 'mIvRankHeadThree'", CirImageView.class);
    activity.mTvRankNameThree = Utils.findRequiredViewAsType(source, R.id.tv_rank_name_three, "field 'mTvRankNameThree'", TextView.class);
    activity.mTvRankCallMinuteThree = Utils.findRequiredViewAsType(source, R.id.tv_rank_call_minute_three, "field 'mTvRankCallMinuteThree'", TextView.class);
    activity.mTvRankThreeReward = Utils.findRequiredViewAsType(source, R.id.tv_rank_three_reward, "field 'mTvRankThreeReward'", TextView.class);
    activity.mRvRankData = Utils.findRequiredViewAsType(source, R.id.rv_rank_data, "field 'mRvRankData'", RecyclerView.class);
    activity.mLlAuthorRankList = Utils.findRequiredViewAsType(source, R.id.ll_author_rank_list, "field 'mLlAuthorRankList'", LinearLayout.class);
    activity.mIvYourHead = Utils.findRequiredViewAsType(source, R.id.iv_your_head, "field 'mIvYourHead'", CirImageView.class);
    activity.mTvYourName = Utils.findRequiredViewAsType(source, R.id.tv_your_name, "field 'mTvYourName'", TextView.class);
    activity.mTvYourCallMinute = Utils.findRequiredViewAsType(source, R.id.tv_your_call_minute, "field 'mTvYourCallMinute'", TextView.class);
    activity.mTvYourRankNum = Utils.findRequiredViewAsType(source, R.id.tv_your_rank_num, "field 'mTvYourRankNum'", TextView.class);
    activity.mClAuthorRankView = Utils.findRequiredViewAsType(source, R.id.cl_author_rank_view, "field 'mClAuthorRankView'", ConstraintLayout.class);
    activity.tvDayNote = Utils.findRequiredViewAsType(source, R.id.tv_day_note, "field 'tvDayNote'", TextView.class);
    // Views from here down are only click targets: no activity field is assigned, and the view is
    // kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_date, "method 'onClick'");
    ivDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onClick'");
    ivRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onClick'");
    tvToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewAccountActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the binding counts as unbound even if a later step throws.
    this.activity = null;

    activity.rvDayList = null;
    activity.clAuthorDetail = null;
    activity.tvIncomeAccount = null;
    activity.tvWithdraw = null;
    activity.tvDate = null;
    activity.mTvTotalCount = null;
    activity.mTvPayMoney = null;
    activity.mTvIntAccount = null;
    activity.mTvRankDate = null;
    activity.mIvRankHeadTwo = null;
    activity.mTvRankNameTwo = null;
    activity.mTvRankCallMinuteTwo = null;
    activity.mTvRankTwoReward = null;
    activity.mIvRankHeadOne = null;
    activity.mTvRankNameOne = null;
    activity.mTvRankCallMinuteOne = null;
    activity.mTvRankOneReward = null;
    activity.mIvRankHeadThree = null;
    activity.mTvRankNameThree = null;
    activity.mTvRankCallMinuteThree = null;
    activity.mTvRankThreeReward = null;
    activity.mRvRankData = null;
    activity.mLlAuthorRankList = null;
    activity.mIvYourHead = null;
    activity.mTvYourName = null;
    activity.mTvYourCallMinute = null;
    activity.mTvYourRankNum = null;
    activity.mClAuthorRankView = null;
    activity.tvDayNote = null;

    // Listeners are detached because each one captures the activity; left in place, a view could
    // still call onClick on an activity whose fields are already null.
    tvIncomeAccountView.setOnClickListener(null);
    tvIncomeAccountView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDateView.setOnClickListener(null);
    ivDateView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    ivRuleView.setOnClickListener(null);
    ivRuleView = null;
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
  }
}
