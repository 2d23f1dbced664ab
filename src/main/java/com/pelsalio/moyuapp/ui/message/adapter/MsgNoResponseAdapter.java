/*
 * Shows a list of users in a RecyclerView. Each row has an avatar, a name, an optional content
 * line, an optional closeness score with a heart icon, and reply and delete buttons. The base
 * adapter holds the rows in mDatas. onCreateViewHolder inflates a row and ButterKnife binds its
 * views, then onBindViewHolder hands that position's item to the holder's bind. Reply and delete
 * taps go to the listener set through setOnItemClickLister, which must be set before any button is
 * tapped.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.message.MsgNoResponseBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.SafeClickListener;

import log.LogUtil;

public class MsgNoResponseAdapter extends BaseRecyclerMoreAdapter<MsgNoResponseBean.ListDTO> {


    public MsgNoResponseAdapter(Context context) {
        super(context);
    }


    /**
     * Ids are just positions, so a row's id changes whenever rows before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Not static, so its click handlers can reach the adapter's onItemClickLister.
     */
    public class MsgNoResponseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msgItemNoResponseHead)
        RoundedImageView msgItemNoResponseHead;
        @BindView(R.id.msgItemNoResponseDelete)
        ImageView msgItemNoResponseDelete;
        @BindView(R.id.msgItemNoResponseName)
        TextView msgItemNoResponseName;
        @BindView(R.id.msgItemNoResponseContent)
        TextView msgItemNoResponseContent;
        @BindView(R.id.msgItemNoResponseHeart)
        ImageView msgItemNoResponseHeart;
        @BindView(R.id.msgItemNoResponseHeartNum)
        TextView msgItemNoResponseHeartNum;
        @BindView(R.id.msgItemNoResponseGoReply)
        TextView msgItemNoResponseGoReply;

        public MsgNoResponseViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, itemView);
        }


        @SuppressLint("SetTextI18n")
        public void bind(int position, MsgNoResponseBean.ListDTO item) {
            ImageLoadeUtils.loadImage(item.getAvatar(), msgItemNoResponseHead);
            msgItemNoResponseName.setText(item.getNick_name());
            //缘分指数
            if (TextUtils.isEmpty(item.getContent())) {
                msgItemNoResponseContent.setText("");
                LogUtil.d(" yuanfen = [缘分提醒6]");
            } else {
                msgItemNoResponseContent.setText(item.getContent());
                LogUtil.d(" yuanfen = " + item.getContent());
            }
            // The number and the heart show together only for a positive score; for example, 36
            // becomes "36℃". Zero or below hides both.
            if (item.getClose_score() > 0) {
                msgItemNoResponseHeartNum.setVisibility(View.VISIBLE);
                msgItemNoResponseHeart.setVisibility(View.VISIBLE);
                msgItemNoResponseHeartNum.setText(item.getClose_score() + "℃");
            } else {
                msgItemNoResponseHeartNum.setVisibility(View.GONE);
                msgItemNoResponseHeart.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind and capture this row's item, so a reused view
            // never reports the user it showed before.
            msgItemNoResponseGoReply.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onClickEvent(View v) {
                    onItemClickLister.onItemGoReplyClick(item.getIm_account());
                }
            });
            msgItemNoResponseDelete.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onClickEvent(View v) {
                    // Sends the user id together with the position as it was when this row was
                    // bound.
                    onItemClickLister.onItemDeleteClick(item.getUser_id(), position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // Returns zero when no data has been set, so the list shows as empty.
        if (mDatas == null)
            return 0;
        else return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MsgNoResponseViewHolder msgNoResponseViewHolder = (MsgNoResponseViewHolder) holder;
        msgNoResponseViewHolder.bind(position, mDatas.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_msg_no_response_layout, parent, false);
        MsgNoResponseViewHolder msgNoResponseViewHolder = new MsgNoResponseViewHolder(root);
        return msgNoResponseViewHolder;
    }

    /**
     * Read at click time, so it can be set or replaced after rows are already bound.
     */
    public OnItemClickListener onItemClickLister;

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickListener {
        void onItemGoReplyClick(String account);

        void onItemDeleteClick(int userId, int position);
    }
}
