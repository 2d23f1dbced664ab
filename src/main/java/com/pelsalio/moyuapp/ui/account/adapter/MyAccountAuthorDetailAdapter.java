/*
 * Binds a list of AuthorDetailBean entries into fixed-width cards from item_account_day_detail,
 * each showing a value and a title built from its type and optional unit. Card width is computed
 * once per adapter from the screen width. Only the card at position 1 gets a trailing icon and
 * opens the platform reward rule dialog when tapped.
 */
package com.pelsalio.moyuapp.ui.account.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.account.AuthorDetailBean;
import com.pelsalio.moyuapp.dialog.PlatformRewardRuleDialog;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

public class MyAccountAuthorDetailAdapter extends BaseRecyclerMoreAdapter<AuthorDetailBean> {
    /**
     * Bottom gap between rows in pixels, e.g. 54 px if dip2px turns 18 dp into 54 px at density 3.
     */
    private int margin = ScreenUtils.dip2px(MyApplication.getInstance(), 18f);
    //每个item 宽度
    private int itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 24f)) / 2;
    private int fullW = itemW * 2;

    public MyAccountAuthorDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates DayViewHolder.
        DayViewHolder dayHolder = (DayViewHolder) holder;
        // Fresh params on every bind fix the card at itemW wide with wrap-content height,
        // replacing whatever the layout file set.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(itemW, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = margin;
        dayHolder.clMain.setLayoutParams(layoutParams);
        AuthorDetailBean authorDetailBean = mDatas.get(position);
        dayHolder.tvTotal.setText(authorDetailBean.getValue());
        if (!TextUtils.isEmpty(authorDetailBean.getUnit())) {
            // With a unit, the title reads type(unit), e.g. type Income and unit min give
            // Income(min); a null or empty unit shows the type alone.
            dayHolder.tvTitle.setText(authorDetailBean.getType() + "(" + authorDetailBean.getUnit() + ")");
        } else {
            dayHolder.tvTitle.setText(authorDetailBean.getType());
        }
        if (position == 1) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_platform_reward_rules);
            dayHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            dayHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens only when ClickUtils.isClickAllowed() returns true.
                    if (!ClickUtils.isClickAllowed()) {
                        return;
                    }
                    //点击平台奖励说明
                    new PlatformRewardRuleDialog(mContext).show();
                }
            });
        } else {
            // Holders are recycled, so the listener set for position 1 has to be removed when this
            // holder is rebound to another position.
            dayHolder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_account_day_detail, parent, false));
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clMain;
        private TextView tvTitle;
        private TextView tvUnit;
        private TextView tvTotal;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_total_title);
            tvUnit = itemView.findViewById(R.id.tv_day_total_unit);
            tvTotal = itemView.findViewById(R.id.tv_total);
            clMain = itemView.findViewById(R.id.cl_main);
        }
    }

}
