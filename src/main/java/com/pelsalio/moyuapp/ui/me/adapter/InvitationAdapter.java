/*
 * Shows invited users, one InvitationBean.ListDTO per row: avatar, online dot, nickname,
 * registration time, real-avatar and status badges, and a copyable ID. The holder is an inner
 * class, so its listeners read the adapter's mContext and onItemClickLister directly. A remove tap
 * hands the host user id and position to the InvitationClickListener. Tapping the row opens
 * UserDetailNewActivity.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.me.InvitationBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.ToastUtil;

public class InvitationAdapter extends BaseRecyclerMoreAdapter<InvitationBean.ListDTO> {

    InvitationClickListener onItemClickLister;

    public InvitationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while mDatas is null, so the list can be attached before data arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an item's id changes whenever rows are inserted or removed above
        // it.
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        InvitationViewHolder invitationViewHolder = (InvitationViewHolder) holder;
        InvitationBean.ListDTO item = mDatas.get(i);
        invitationViewHolder.bind(i, item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InvitationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invitaion_layout, viewGroup, false));
    }

    public void setOnItemClickLister(InvitationClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public class InvitationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.invitaionItemHead)
        RoundedImageView invitaionItemHead;
        @BindView(R.id.invitaionItemOnLine)
        ShapeView invitaionItemOnLine;
        @BindView(R.id.invitaionItemName)
        TextView invitaionItemName;
        @BindView(R.id.invitaionItemRegisterTime)
        TextView invitaionItemRegisterTime;
        @BindView(R.id.invitaionItemAuthentication)
        ImageView invitaionItemAuthentication;
        @BindView(R.id.invitaionItemFreeze)
        ImageView invitaionItemFreeze;
        @BindView(R.id.invitaionItemRemove)
        ShapeTextView invitaionItemRemove;
        @BindView(R.id.incomeDetailItemId)
        TextView incomeDetailItemId;

        public InvitationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position, InvitationBean.ListDTO item) {

            ImageLoadeUtils.loadImage(item.getAvatar(), invitaionItemHead);
            // Online value 1 picks one colour resource; every other value picks the other one.
            if (item.getOnline() == 1) {
                invitaionItemOnLine.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_00D782)).intoBackground();
            } else {
                invitaionItemOnLine.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_9FA2B3)).intoBackground();
            }
            invitaionItemName.setText(item.getNick_name());
            invitaionItemRegisterTime.setText("注册时间:" + item.getCreated_at());
            // The badge shows only for real_avatar 1 and is hidden for every other value.
            invitaionItemAuthentication.setVisibility(item.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
            // user_status 1 shows the freeze icon. Other values hide it, which also clears the
            // icon left on a recycled row.
            if (item.getUser_status() == 1) {
                //冻结
                invitaionItemFreeze.setVisibility(View.VISIBLE);
            } else {
                invitaionItemFreeze.setVisibility(View.GONE);
            }
            invitaionItemRemove.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onClickEvent(View v) {
                    // There is no null check here, so setOnItemClickLister must be called before
                    // any remove tap. The position sent is the one captured at bind time.
                    onItemClickLister.onClick(item.getHost_user_id(), position);
                }
            });
            incomeDetailItemId.setText("ID:" + item.getUser_profile_id());
            incomeDetailItemId.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onClickEvent(View v) {
                    // Copies only a non-empty profile ID, through the application's clipboard
                    // service, and confirms with a toast. An empty ID does nothing.
                    if (!TextUtils.isEmpty(item.getUser_profile_id())) {
                        ClipboardManager cmbMgr = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                        cmbMgr.setText(item.getUser_profile_id());
                        ToastUtil.showToast("复制成功");
                    }
                }
            });
            itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onClickEvent(View v) {
                    // Opens the detail page by host user id, the same id the remove callback
                    // receives, not the profile ID shown in the row.
                    UserDetailNewActivity.toActivity(mContext, item.getHost_user_id());
                }
            });
        }

    }

    /**
     * Receives the host user id of the row whose remove button was tapped, together with that
     * row's bind-time position.
     */
    public interface InvitationClickListener {

        void onClick(int host_user_id, int postion);

    }

}
