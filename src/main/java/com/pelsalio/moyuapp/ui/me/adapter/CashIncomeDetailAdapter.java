/*
 * Lists income details in a RecyclerView; each row shows avatar, nickname, a count with the 次
 * suffix, online time rounded up to whole minutes, total income and an ID line. Row data comes
 * from mDatas in the base adapter. Tapping the ID line copies the profile id to the system
 * clipboard. A row-click callback can also be registered through setOnItemClickLister.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.me.IncomeDetailBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.ToastUtil;

public class CashIncomeDetailAdapter extends BaseRecyclerMoreAdapter<IncomeDetailBean.ListDTO> {

    public CashIncomeDetailAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable once rows move.
        return position;
    }
    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IncomeDetailViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_icome_detail_layout, parent, false));
    }
    /**
     * The cast holds because onCreateViewHolder only creates IncomeDetailViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((IncomeDetailViewHolder) holder).bind(position, mDatas.get(position));
    }

    public class IncomeDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.incomeDetailItemHead)
        RoundedImageView incomeDetailItemHead;
        @BindView(R.id.incomeDetailItemName)
        TextView incomeDetailItemName;
        @BindView(R.id.incomeDetailVideoNum)
        TextView incomeDetailVideoNum;
        @BindView(R.id.incomeDetailTextNum)
        TextView incomeDetailTextNum;
        @BindView(R.id.incomeDetailTextAllNum)
        TextView incomeDetailTextAllNum;
        @BindView(R.id.incomeDetailItemId)
        TextView incomeDetailItemId;
        public IncomeDetailViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position, IncomeDetailBean.ListDTO item) {
            ImageLoadeUtils.loadImage(item.getAvatar(),incomeDetailItemHead);
            incomeDetailItemName.setText(item.getNick_name());
            incomeDetailVideoNum.setText(item.getAccost_count()+"次");
            // The value is divided by 60.0 and rounded up, so any leftover rounds to a full
            // minute: 61 gives 1.0167 and shows 2, 120 gives exactly 2, 0 gives 0.
            int i = (int)Math.ceil(Integer.valueOf(item.getOnline_times())/60.0);
            incomeDetailTextNum.setText(i+"分钟");
            incomeDetailTextAllNum.setText(item.getTotal_income());
            // The ID prefix is in the displayed text only; the clipboard gets the bare id.
            incomeDetailItemId.setText("ID:"+item.getUser_profile_id());
            incomeDetailItemId.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onClickEvent(View v) {
                    // An empty or null id skips both the copy and the toast.
                    if (!TextUtils.isEmpty(item.getUser_profile_id())){
                        // The clipboard service comes from the application instance, not the row's
                        // context.
                        ClipboardManager cm = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(item.getUser_profile_id());
                        ToastUtil.showToast("复制成功");
                    }


                }
            });

        }
    }


    /**
     * Callback registered through setOnItemClickLister; it stays null until set.
     */
    OnIncomeItemClickListener onItemClickLister;
    interface OnIncomeItemClickListener{
        void onClick(int position);
    }

    public void setOnItemClickLister(OnIncomeItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }
}
