/*
 * Shows a list of sign-in rewards in one of two layouts, chosen once by the int passed to the
 * constructor. With 0 the adapter inflates the day-cell layout into ViewHolder2 and sizes each
 * cell from the screen width so four fit in a row. With any other value it inflates the reward
 * layout into ViewHolder and recolours its background. onBindViewHolder picks its branch from the
 * holder's class, so it relies on onCreateViewHolder having used the same type. Each bind sets
 * every view it touches in both states, so recycled cells keep no stale look.
 */
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.redPack.RedPackRewardBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

public class RedPackSignAdapter extends BaseRecyclerMoreAdapter<RedPackRewardBean.SigninListDTO> {
    /**
     * Layout mode fixed at construction: 0 for the day grid, anything else for the reward list.
     */
    private int type =0;
    /**
     * Left and top margin in px applied to each ViewHolder2 cell.
     */
    private int margin;
    /**
     * One grid cell's width: screen width minus a fixed dp allowance, split four ways with integer
     * division.
     */
    private int itemW;
    /**
     * Width of a double cell, two cells plus the margin between them.
     */
    private int width;

    public RedPackSignAdapter(Context context,int t) {
        super(context);
        type=t;
        // E.g. on a 1080 px screen where 85 dp is 255 px and 5 dp is 15 px, itemW = 825/4 = 206
        // and width = 206*2+15 = 427.
        if (t==0){
             margin = ScreenUtils.dip2px(MyApplication.getInstance(),5);
             int itemParent = ScreenUtils.dip2px(MyApplication.getInstance(),85);
             itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance())-itemParent)/4;
        }else {
            margin = ScreenUtils.dip2px(MyApplication.getInstance(),8);
            int itemParent = ScreenUtils.dip2px(MyApplication.getInstance(),42);
            itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance())-itemParent)/4;
        }

        width = itemW*2+margin;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RedPackRewardBean.SigninListDTO dto = mDatas.get(position);
        if (holder instanceof ViewHolder2){
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            // the last item is drawn double-wide unless it closes a row of four
            int w = position==mDatas.size()-1&&(position%4)!=3?width:itemW;
            // New params are built on every bind, so a recycled wide last cell shrinks back to
            // itemW; with 7 items position 6 gives 6%4=2 and gets the double width, with 8 items
            // position 7 gives 3 and stays single.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(w,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin =margin;
            layoutParams.topMargin = margin;
            viewHolder2.mClMain.setLayoutParams(layoutParams);
            // Day numbers start at 1, so position 0 shows 1.
            viewHolder2.mTvNum.setText((position+1)+"");
            viewHolder2.mTvGiftName.setText(dto.getName());
            // An empty name replaces the label with a fixed text and loads the remote icon; a
            // named reward shows the coin image instead.
            if (TextUtils.isEmpty(dto.getName())) {
                viewHolder2.mTvGiftName.setText("神秘大礼");

                ImageLoadeUtils.loadImage(mContext,dto.getIcon(),viewHolder2.mIvGift);
            } else {
                viewHolder2.mIvGift.setImageResource(R.mipmap.icon_task_coin);
            }

            // Only a value of 1 counts as signed; every other value shows the unchecked layout and
            // selects the top check.
            if (dto.getSignined()==1){
                viewHolder2.mLlNoCheck.setVisibility(View.GONE);
                viewHolder2.mIvCheckTop.setSelected(false);
                viewHolder2.mIvCheckBottom.setVisibility(View.VISIBLE);
            }else{
                viewHolder2.mLlNoCheck.setVisibility(View.VISIBLE);
                viewHolder2.mIvCheckTop.setSelected(true);
                viewHolder2.mIvCheckBottom.setVisibility(View.GONE);
            }
        }else{
            ViewHolder viewHolder = (ViewHolder) holder;
            // A signed cell shows a fixed label in grey, a local icon, no reward name and a grey
            // background.
            if (dto.getSignined()==1){
                viewHolder.mTvNum.setText("已签到");
                viewHolder.mTvNum.setTextColor(mContext.getResources().getColor(R.color.color_9FA2B3));
                viewHolder.mIvGift.setImageResource(R.mipmap.icon_sign_task);
                viewHolder.mTvGiftName.setVisibility(View.GONE);
                viewHolder.shapeLin.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_F4F6F9)).intoBackground();
            }else{
                // An unsigned cell shows the day, e.g. position 2 gives "第3天", with the remote
                // icon and a warm background.
                viewHolder.mTvNum.setText("第"+(position+1)+"天");
                viewHolder.mTvNum.setTextColor(mContext.getResources().getColor(R.color.color_1E2531));
                viewHolder.shapeLin.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_FBF3E1)).intoBackground();
                ImageLoadeUtils.loadImage(mContext,dto.getIcon(),viewHolder.mIvGift);
                // The name view is hidden or shown on each bind so a recycled cell never keeps an
                // old name.
                if (!TextUtils.isEmpty(dto.getName())){
                    viewHolder.mTvGiftName.setText(dto.getName());
                    viewHolder.mTvGiftName.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.mTvGiftName.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends on type, not viewType, so every holder from one adapter has the same
        // class.
        if (type==0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_pack_sign, parent, false);
            return new ViewHolder2(view);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_pack_reward, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated ViewHolder2
     * binding.
     */
    public static class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check_top)
        ImageView mIvCheckTop;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.iv_gift)
        ImageView mIvGift;
        @BindView(R.id.iv_check_bottom)
        ImageView mIvCheckBottom;
        @BindView(R.id.tv_gift_name)
        TextView mTvGiftName;
        @BindView(R.id.ll_no_check)
        LinearLayout mLlNoCheck;
        @BindView(R.id.cl_main)
        ConstraintLayout mClMain;

        public ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Fields are filled by ButterKnife.bind through the generated ViewHolder binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.iv_gift)
        ImageView mIvGift;
        @BindView(R.id.tv_gift_name)
        TextView mTvGiftName;
        @BindView(R.id.shapeLin)
        ShapeConstraintLayout shapeLin;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
