/*
 * Shows a user's photo wall as a grid of square cells, each backed by a PhotoWallBean.
 * getItemViewType splits the cells into filled ones (type 1 image or 2 video) and empty
 * placeholders, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in.
 * A tap on any cell goes to the registered OnClickItemListener with its position. The delete icon
 * on a filled cell clears its bean in place, redraws the cell as a placeholder and posts a
 * DelWallEvent on the default EventBus.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerAdapter;
import com.pelsalio.moyuapp.bean.home.PhotoWallBean;
import com.pelsalio.moyuapp.event.DelWallEvent;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import log.LogUtil;

/**
 * 个人资料
 */
public class UserPhotoWallAdapter extends BaseRecyclerAdapter<PhotoWallBean, RecyclerView.ViewHolder> {

    public static int ITEM_TYPE_NORMAL = 1;
    public static int ITEM_TYPE_EMPTY = 0;
    /**
     * Side of each square cell: the screen width less a fixed 56dp, split into three columns. For
     * example, if getScreenWidth returns 1080 and dip2px returns 168, itemW is (1080 - 168) / 3 =
     * 304 pixels, with integer division dropping any remainder.
     */
    private int itemW = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 56)) / 3;

    public UserPhotoWallAdapter( Context context) {
        super( context);
    }

    @Override
    public int getItemViewType( int position) {
        // A null list, a position past the end, and any type other than 1 or 2 all fall through to
        // ITEM_TYPE_EMPTY. That includes the 0 written by the delete handler.
        if (null != mDatas && position < mDatas.size()) {
            int type = mDatas.get(position).getType();
            // 1 图片，2 视频
            if (type == 1 || type == 2) {
                return ITEM_TYPE_NORMAL;
            }

        }
        return ITEM_TYPE_EMPTY;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoWallBean mEntity = mDatas.get(position);

        // Fresh square params replace those of the inflated layout. When the computed side is zero
        // or negative, the layout's own size is kept.
        if (itemW > 0) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemW, itemW);
            holder.itemView.setLayoutParams(lp);
        }

        holder.itemView.setOnClickListener(view -> {
            if (null != mOnClickItemListener) {
                mOnClickItemListener.onClick(position);
            }
        });

        if (holder instanceof WallEmptyHolder) {
            WallEmptyHolder vHolder = (WallEmptyHolder) holder;

            // Both branches set the label and selected state explicitly because holders are
            // recycled. Without the else branch, a holder that once showed position 0 would keep
            // its selected look elsewhere.
            if (position == 0) {
                vHolder.itemView.setSelected(true);
                vHolder.mTvAdd.setSelected(true);
                vHolder.mTvAdd.setText("视频封面");
            } else {
                vHolder.mTvAdd.setText("照片");
                vHolder.itemView.setSelected(false);
                vHolder.mTvAdd.setSelected(false);
            }
        } else if (holder instanceof WallNormalHolder) {
            WallNormalHolder vHolder = (WallNormalHolder) holder;
            int status = mEntity.getStatus();
            // status 0 待审核，1 是审核通过 ，2 是审核不通过
            if (status == 1) {
                vHolder.mTvStatus.setVisibility(View.GONE);
                vHolder.mTvStatus.setTextColor(Color.parseColor("#ffffff"));
            } else {
                vHolder.mTvStatus.setVisibility(View.VISIBLE);
                if (status == 0) {
                    vHolder.mTvStatus.setText("待审核");
                    vHolder.mTvStatus.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    vHolder.mTvStatus.setText("审核不通过");
                    vHolder.mTvStatus.setTextColor(Color.parseColor("#F55363"));
                }
            }

            if (mEntity.getType() == 2) {
                vHolder.mIvPlay.setVisibility(View.VISIBLE);
            } else {
                vHolder.mIvPlay.setVisibility(View.GONE);
            }

            // The delete icon appears only when there is a link to remove. The image is loaded
            // with a corner radius of 12.
            if (!TextUtils.isEmpty(mEntity.getLink())) {
                LogUtil.d(" link = " + mEntity.getLink());
                ImageLoadeUtils.loadCornerImage(mContext, mEntity.getLink(), 12, vHolder.mIvImg);
                vHolder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                vHolder.mIvDel.setVisibility(View.GONE);
            }

            vHolder.mIvDel.setOnClickListener(view -> {
                LogUtil.d(" type = " + mEntity.getType());
                LogUtil.d(" link = " + mEntity.getLink());
                // 先保存删除前的类型
                int delType = mEntity.getType();
                mEntity.setType(0);
                mEntity.setLink("");
                mEntity.setName("");
                notifyItemChanged(position, "");

                EventBus.getDefault().post(new DelWallEvent(position, delType));
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE_EMPTY) {
            return new WallEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_wall_add_empty, parent, false));
        }
        return new WallNormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_wall_add_normal, parent, false));
    }

    public static class WallEmptyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_add )
        TextView mTvAdd;
        @BindView(R.id.iv_add )
        ImageView mIvAdd;

        public WallEmptyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Filled cell: the image, the review-status badge, a play icon shown only for videos, and the
     * delete icon.
     */
    public static class WallNormalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img )
        ImageView mIvImg;
        @BindView(R.id.tv_status )
        TextView mTvStatus;
        @BindView(R.id.iv_play )
        ImageView mIvPlay;
        @BindView(R.id.iv_del )
        ImageView mIvDel;

        public WallNormalHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void onClick(int position);
    }
}
