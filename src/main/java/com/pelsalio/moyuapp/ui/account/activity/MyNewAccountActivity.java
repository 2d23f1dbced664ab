/*
 * Account page that shows one chosen day at a time; the day starts as today. Each onResume, and
 * each pick in the date dialog, calls loadAccount. That method updates the date label, posts the
 * date, and passes the reply to showAccount. showAccount fills the balance, the bound account, the
 * day's figure cards, a three-place podium filled through showRank, a list for the fourth rank
 * onward, and the user's own rank row. The click handler only opens other pages or dialogs, and
 * those pages' results show up on the next resume.
 */
package com.pelsalio.moyuapp.ui.account.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.account.IncomeAccountBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.PlatformRewardRuleDialog;
import com.pelsalio.moyuapp.ui.account.adapter.MyAccountAuthorDetailAdapter;
import com.pelsalio.moyuapp.ui.acountCard.activity.AcountCardActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.me.activity.WithdrawActivity;
import com.pelsalio.moyuapp.ui.me.activity.WithdrawListActivity;
import com.pelsalio.moyuapp.view.CirImageView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.config.AppConfig;

/**
 * 「我的账户」页面 of a host: income balance and its worth, the withdrawal account, the figures of a
 * chosen day (the last seven) and the day's ranking of hosts. Views are bound by
 * MyNewAccountActivity_ViewBinding.
 */
public class MyNewAccountActivity extends BaseActivity {

    RecyclerView rvDayList;
    ConstraintLayout clAuthorDetail;
    TextView tvIncomeAccount;
    TextView tvWithdraw;
    TextView tvDate;
    TextView mTvTotalCount;
    TextView mTvPayMoney;
    TextView mTvIntAccount;
    TextView mTvRankDate;
    CirImageView mIvRankHeadTwo;
    TextView mTvRankNameTwo;
    TextView mTvRankCallMinuteTwo;
    TextView mTvRankTwoReward;
    CirImageView mIvRankHeadOne;
    TextView mTvRankNameOne;
    TextView mTvRankCallMinuteOne;
    TextView mTvRankOneReward;
    CirImageView mIvRankHeadThree;
    TextView mTvRankNameThree;
    TextView mTvRankCallMinuteThree;
    TextView mTvRankThreeReward;
    RecyclerView mRvRankData;
    LinearLayout mLlAuthorRankList;
    CirImageView mIvYourHead;
    TextView mTvYourName;
    TextView mTvYourCallMinute;
    TextView mTvYourRankNum;
    ConstraintLayout mClAuthorRankView;
    TextView tvDayNote;

    /**
     * Created in init, so it exists before the first onResume request comes back.
     */
    private MyAccountAuthorDetailAdapter dayAdapter;
    /** Ranks from the fourth on. */
    private final BaseQuickAdapter<IncomeAccountBean.RankBean, BaseViewHolder> rankAdapter =
            new BaseQuickAdapter<IncomeAccountBean.RankBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, IncomeAccountBean.RankBean item) {
                    // The rank number and nickname share one line, for example "4  name", and the
                    // income goes on the second line.
                    holder.setText(android.R.id.text1, item.rank + "  " + item.nick_name);
                    holder.setText(android.R.id.text2, "收益 " + item.income);
                }
            };
    /**
     * The selected day. It starts as today and is kept across resumes, so coming back reloads the
     * same day.
     */
    private final Calendar day = Calendar.getInstance();

    /**
     * Starts from the application context rather than an Activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is needed.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), MyNewAccountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_new_account;
    }

    @Override
    protected void init() {
        dayAdapter = new MyAccountAuthorDetailAdapter(this);
        // Two figure cards per row.
        rvDayList.setLayoutManager(new GridLayoutManager(this, 2));
        rvDayList.setAdapter(dayAdapter);
        mRvRankData.setLayoutManager(new LinearLayoutManager(this));
        mRvRankData.setAdapter(rankAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the balance and account are fresh after the user returns
        // from binding, withdrawing or topping up.
        loadAccount();
    }

    /**
     * Dispatches on view id. Ids not listed here do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_income_account) {
            startActivity(new Intent(this, AcountCardActivity.class));
        } else if (id == R.id.tv_withdraw) {
            startActivity(new Intent(this, WithdrawActivity.class));
        } else if (id == R.id.tv_detail) {
            startActivity(new Intent(this, WithdrawListActivity.class));
        } else if (id == R.id.iv_date) {
            pickDay();
        } else if (id == R.id.iv_rule) {
            new PlatformRewardRuleDialog(this).show();
        } else if (id == R.id.tv_to_pay) {
            startActivity(new Intent(this, TopUpMoneyActivity.class));
        }
    }

    /** Any of the last seven days. */
    private void pickDay() {
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
            // The picker's month is zero-based like Calendar's, so it passes through unchanged.
            day.set(year, month, dayOfMonth);
            loadAccount();
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Calendar today = Calendar.getInstance();
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        // Going back six days from today gives seven days in all. For example, if today is the
        // 10th, the earliest day allowed is the 4th.
        today.add(Calendar.DATE, -6);
        dialog.getDatePicker().setMinDate(today.getTimeInMillis());
        dialog.show();
    }

    private void loadAccount() {
        // %tF gives the year-month-day form with dashes and zero padding. The server receives this
        // string, and the label shows it too.
        String date = String.format(Locale.US, "%tF", day);
        // The label changes before the reply arrives, so it shows the new day even if the request
        // fails.
        tvDate.setText(date);
        OkGo.<LzyResponse<IncomeAccountBean>>post(AppConfig.incomeAccountUrl)
                .params("date", date)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<IncomeAccountBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<IncomeAccountBean>> response) {
                        // Skips the update once the activity is finishing or destroyed. A null
                        // data field also leaves the previous figures in place.
                        if (!isFinishing() && !isDestroyed() && response.body().data != null) {
                            showAccount(response.body().data);
                        }
                    }
                });
    }

    private void showAccount(IncomeAccountBean bean) {
        mTvTotalCount.setText(bean.income_coin);
        mTvPayMoney.setText("≈ ¥" + bean.income_rmb);
        // A null or empty account shows the unbound hint instead of a blank.
        mTvIntAccount.setText(bean.account == null || bean.account.isEmpty() ? "未绑定收款账号" : bean.account);
        tvDayNote.setText(bean.day_note);
        dayAdapter.updateItems(bean.day_list);
        // Hides the daily figures panel when the day has no items.
        clAuthorDetail.setVisibility(dayAdapter.getDataSize() > 0 ? View.VISIBLE : View.GONE);
        mTvRankDate.setText(bean.rank_date);
        List<IncomeAccountBean.RankBean> ranks = bean.rank_list;
        // A null rank list counts as empty.
        int count = ranks == null ? 0 : ranks.size();
        // A missing place gets null, so its slot is hidden. For example, with two ranks the first
        // and second slots show, the third is hidden and the list below is cleared.
        showRank(count > 0 ? ranks.get(0) : null, mIvRankHeadOne, mTvRankNameOne, mTvRankCallMinuteOne, mTvRankOneReward);
        showRank(count > 1 ? ranks.get(1) : null, mIvRankHeadTwo, mTvRankNameTwo, mTvRankCallMinuteTwo, mTvRankTwoReward);
        showRank(count > 2 ? ranks.get(2) : null, mIvRankHeadThree, mTvRankNameThree, mTvRankCallMinuteThree, mTvRankThreeReward);
        // Entries from index 3 onward go to the list. For example, 5 ranks give two rows, for
        // places 4 and 5. With 3 ranks or fewer, null clears the list.
        rankAdapter.setNewInstance(count > 3 ? ranks.subList(3, count) : null);
        mLlAuthorRankList.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        IncomeAccountBean.RankBean mine = bean.my_rank;
        // With no my_rank in the reply, the user's own row is hidden.
        mClAuthorRankView.setVisibility(mine == null ? View.GONE : View.VISIBLE);
        if (mine != null) {
            // The user's own row has no reward view, so null is passed and showRank skips the
            // reward.
            showRank(mine, mIvYourHead, mTvYourName, mTvYourCallMinute, null);
            // A rank of 0 or below counts as off the board and shows "未上榜".
            mTvYourRankNum.setText(mine.rank > 0 ? String.valueOf(mine.rank) : "未上榜");
        }
    }

    private void showRank(IncomeAccountBean.RankBean rank, CirImageView head, TextView name, TextView income, TextView reward) {
        // INVISIBLE rather than GONE keeps the podium's spacing when a place is empty.
        int visibility = rank == null ? View.INVISIBLE : View.VISIBLE;
        head.setVisibility(visibility);
        name.setVisibility(visibility);
        income.setVisibility(visibility);
        if (reward != null) reward.setVisibility(visibility);
        // Returns after hiding the views, before any field of a null rank is read.
        if (rank == null) {
            return;
        }
        Glide.with(this).load(rank.avatar).into(head);
        name.setText(rank.nick_name);
        income.setText("收益 " + rank.income);
        if (reward != null) reward.setText(rank.reward);
    }
}
