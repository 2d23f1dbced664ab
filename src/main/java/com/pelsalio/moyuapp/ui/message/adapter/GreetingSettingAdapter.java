/*
 * Shows greeting entries in a RecyclerView, one row per entry. Each row shows the entry's words,
 * an optional image, an optional voice clip with its length, a review badge, and either a use
 * toggle or a delete checkbox. setDeleteState switches every row between normal mode and delete
 * mode. onBindViewHolder hands each row to GreetingViewHolder.onBind, which sets visibilities from
 * the entry's fields and wires the clicks. Every row click is reported through the static
 * onClickItemLister, which must be set before any row is clicked because the handlers call it
 * without a null check.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.me.GreetingListDataBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;

import java.util.List;

public class GreetingSettingAdapter extends BaseRecyclerMoreAdapter<GreetingListDataBean.ListDTO> {


    public GreetingSettingAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Passing false turns delete mode on: every entry gets selectDelete true and its checked state
     * cleared, so each row shows an empty delete checkbox. Passing true turns delete mode off. An
     * empty list leaves everything untouched and skips the refresh.
     */
    public void setDeleteState(boolean isSelect) {
        if (mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setSelectDelete(!isSelect);
                mDatas.get(i).setClickState(false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GreetingViewHolder) holder).onBind(mDatas, mContext, position, this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建了ViewHolder中视图信息
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_greeting_setting_layout, parent, false);
        return new GreetingViewHolder(view);
    }

    public static class GreetingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.greetingItemTxt)
        TextView greetingItemTxt;
        @BindView(R.id.greetingItemSelect)
        ShapeTextView greetingItemSelect;
        @BindView(R.id.greetingItemSelectIng)
        ShapeTextView greetingItemSelectIng;
        @BindView(R.id.greetingItemDelete)
        ImageView greetingItemDelete;
        @BindView(R.id.greetingItemImg)
        RoundedImageView greetingItemImg;
        @BindView(R.id.greetingItemVoice)
        ConstraintLayout greetingItemVoice;
        @BindView(R.id.greetingItemVoicelvv)
        LineWaveVoiceView greetingItemVoicelvv;
        @BindView(R.id.greetingItemVoiceTime)
        TextView greetingItemVoiceTime;
        @BindView(R.id.greetingItemAudit)
        ImageView greetingItemAudit;

        public GreetingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rows are recycled, so every branch below sets visibility explicitly in both its cases;
         * otherwise a row would keep the previous entry's state.
         */
        public void onBind(List<GreetingListDataBean.ListDTO> list, Context mCtx, int position, GreetingSettingAdapter mAdapter) {
            GreetingListDataBean.ListDTO bean = list.get(position);
            greetingItemTxt.setText(bean.getWords());
            if (!TextUtils.isEmpty(bean.getImg())) {
                ImageLoadeUtils.loadImage(bean.getImg(), greetingItemImg);
                greetingItemImg.setVisibility(View.VISIBLE);
            } else {
                greetingItemImg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getVoice())) {
                greetingItemVoice.setVisibility(View.VISIBLE);
            } else {
                greetingItemVoice.setVisibility(View.GONE);
            }
            // In delete mode both use toggles become INVISIBLE rather than GONE, so they keep
            // their space and the row does not shift.
            if (bean.getSelectDelete()) {
                greetingItemDelete.setVisibility(View.VISIBLE);
                greetingItemSelect.setVisibility(View.INVISIBLE);
                greetingItemSelectIng.setVisibility(View.INVISIBLE);
            } else {
                greetingItemDelete.setVisibility(View.GONE);
                // Only status 1 shows a toggle. is_default 0 shows greetingItemSelect, and any
                // other value shows greetingItemSelectIng. Other statuses show neither toggle.
                if (bean.getStatus() == 1) {
                    if (bean.getIs_default() == 0) {
                        greetingItemSelect.setVisibility(View.VISIBLE);
                        greetingItemSelectIng.setVisibility(View.INVISIBLE);
                    } else {
                        greetingItemSelect.setVisibility(View.INVISIBLE);
                        greetingItemSelectIng.setVisibility(View.VISIBLE);
                    }
                } else {
                    greetingItemSelect.setVisibility(View.INVISIBLE);
                    greetingItemSelectIng.setVisibility(View.INVISIBLE);
                }
            }
            // The length is followed by two apostrophes; for example, len 12 gives "12''".
            greetingItemVoiceTime.setText(bean.getLen() + "''");
            // Status 0 shows the audit icon and status 2 the rejected icon. Any other status, 1
            // included, hides the badge.
            if (bean.getStatus() == 0) {
                greetingItemAudit.setImageResource(R.mipmap.icon_greeting_audit);
                greetingItemAudit.setVisibility(View.VISIBLE);
            } else if (bean.getStatus() == 2) {
                greetingItemAudit.setImageResource(R.mipmap.icon_greeting_no);
                greetingItemAudit.setVisibility(View.VISIBLE);
                greetingItemAudit.setVisibility(View.VISIBLE);
            } else {
                greetingItemAudit.setVisibility(View.GONE);
            }
            // The checked image follows clickState, which only the delete click below and
            // setDeleteState change.
            if (bean.getClickState()) {
                greetingItemDelete.setImageResource(R.mipmap.icon_check_y);
            } else {
                greetingItemDelete.setImageResource(R.mipmap.icon_check_n);
            }
            // Uses the list and position captured at this bind. Marks this entry as the only
            // checked one and reports its getId() through onItemDelete. It then redraws every row
            // so the other checkboxes show as cleared.
            greetingItemDelete.setOnClickListener(new SafeClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                protected void onClickEvent(View view) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).setClickState(true);
                            onClickItemLister.onItemDelete(list.get(i).getId());
                        } else {
                            list.get(i).setClickState(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
            // Both toggles send the same call with the entry id; the listener decides whether that
            // means use or cancel.
            greetingItemSelect.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onClickEvent(View view) {
                    onClickItemLister.onItemUseOrCancelUse(bean.getId());
                }
            });
            greetingItemSelectIng.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onClickEvent(View view) {
                    onClickItemLister.onItemUseOrCancelUse(bean.getId());
                }
            });
            // Hands the listener the entry and this row's wave view; the adapter itself starts no
            // playback.
            greetingItemVoice.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onClickEvent(View view) {
                    onClickItemLister.onItemPlayVoice(bean, greetingItemVoicelvv);
                }
            });
        }
    }

    /**
     * Static, so one listener is shared by every GreetingSettingAdapter instance and every holder.
     * A later setOnClickItemLister call on any adapter replaces the listener for all of them.
     */
    public static GreetingSettingAdapter.ItemActionListener onClickItemLister;

    public void setOnClickItemLister(GreetingSettingAdapter.ItemActionListener onClickItemLister) {
        GreetingSettingAdapter.onClickItemLister = onClickItemLister;
    }

    /**
     * Callbacks for row actions. onItemDelete receives the entry's getId() value.
     */
    public interface ItemActionListener {
        void onItemDelete(int userId);

        void onItemUseOrCancelUse(int id);

        void onItemPlayVoice(GreetingListDataBean.ListDTO bean, View mPlayImg);
    }
}
