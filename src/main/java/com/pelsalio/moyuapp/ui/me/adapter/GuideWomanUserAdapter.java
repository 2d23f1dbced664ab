/*
 * Lays out guide task tiles for a RecyclerView. Each tile gets a fixed size computed once from the
 * screen width, a background tint chosen by position or completion state, an icon, a title and a
 * completion overlay. Binding resets the tile background before tinting it. A tap either opens
 * GuideWomanUserItemDialog or, when the done value is 2, shows a toast; after that, the optional
 * PositionClickListener receives the tapped position.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserItemDialog;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

public class GuideWomanUserAdapter extends BaseRecyclerMoreAdapter<DialogGuideNewBean.GuideNewBean> {

    /**
     * Seven tints that setViewColor cycles through by position. Entries 0 and 5 hold the same
     * value, so slots 0 and 5 of each cycle share a colour.
     */
    private int[] colors = {Color.parseColor("#DEFBFB"), Color.parseColor("#F5ECFF"), Color.parseColor("#FFF4D9"), Color.parseColor("#FFE5E9"), Color.parseColor("#E9E9FF"), Color.parseColor("#DEFBFB"), Color.parseColor("#FFFBE0")};
    private int margin = ScreenUtils.dip2px(MyApplication.getInstance(), 8);
    /**
     * Width of a normal tile: the screen width minus 116dp, split four ways. On a 1080px screen at
     * density 3 that is (1080 - 348) / 4 = 183px.
     */
    private int itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 116)) / 4;
    private int itemH = ScreenUtils.dip2px(MyApplication.getInstance(), 90);
    /**
     * Width of a widened last tile, which is two tiles plus the gap between them. With the numbers
     * above and an 8dp (24px) margin it is 183 * 2 + 24 = 390px.
     */
    private int width = itemW * 2 + margin;

    public GuideWomanUserAdapter(Context context) {
        super(context);
    }

    /**
     * Returns early on a null view or bean. Otherwise it casts the background to GradientDrawable,
     * which throws for any other drawable type, so onBindViewHolder must set the shape resource
     * first. Done value 1 gets a fixed grey; other items use colors[position % 7], so position 9
     * gives index 2.
     */
    private void setViewColor(View view, int position, DialogGuideNewBean.GuideNewBean bean) {
        if (view == null || bean == null) {
            return;
        }
        GradientDrawable back = (GradientDrawable) view.getBackground();
        if (bean.getDone() == 1) {
            back.setColor(Color.parseColor("#F5F5F5"));
        } else {
            int tem = position % 7;
            if (tem == 0) {
                back.setColor(colors[0]);
            } else if (tem == 1) {
                back.setColor(colors[1]);
            } else if (tem == 2) {
                back.setColor(colors[2]);
            } else if (tem == 3) {
                back.setColor(colors[3]);
            } else if (tem == 4) {
                back.setColor(colors[4]);
            } else if (tem == 5) {
                back.setColor(colors[5]);
            } else {
                back.setColor(colors[6]);
            }
        }
    }

    /**
     * Called on every tile tap after the dialog or toast, whether or not the task is finished.
     */
    public PositionClickListener mClickListerner;

    private void showItemDialog(DialogGuideNewBean.GuideNewBean bean) {
        new GuideWomanUserItemDialog(mContext, bean).show();
    }

    public PositionClickListener getClickListerner() {
        return mClickListerner;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int tempWidth = itemW;
        ViewHolder laHolder = (ViewHolder) holder;
        // Only the last item can widen, and only when position % 4 is not 3. With six items,
        // position 5 gives 1 and gets the double width; with eight items, position 7 gives 3 and
        // keeps the normal width.
        if (position == mDatas.size() - 1 && position % 4 != 3) {
            tempWidth = width;
        }
        // Must run before setViewColor, which casts this background and changes its colour.
        laHolder.mLlMain.setBackgroundResource(R.drawable.shape_woman_guide_item_bg);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(tempWidth, itemH);
        params.leftMargin = margin;
        params.topMargin = margin;
        laHolder.mLlMain.setLayoutParams(params);

        DialogGuideNewBean.GuideNewBean bean = mDatas.get(position);
        setViewColor(laHolder.mLlMain, position, bean);
        ImageLoadeUtils.loadImage(mContext, bean.getIcon(), laHolder.mIvImg);
        // Concatenating with an empty string shows a null title as the text "null" instead of
        // failing.
        laHolder.mTvContent.setText(bean.getTitle() + "");
        if (bean.getDone() == 2) {
            laHolder.flComplete.setVisibility(View.VISIBLE);
        } else {
            laHolder.flComplete.setVisibility(View.GONE);
        }
        // The listener captures bean and position from this bind, and the lint suppression on the
        // parameter permits using position later.
        laHolder.mLlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done value 2 shows a toast in place of the dialog. Every other value, including
                // 1, opens the dialog.
                if (bean.getDone() != 2) {
                    showItemDialog(bean);
                } else {
                    ToastUtil.showToast(bean.getTitle() + "任务你已领取奖励了哦~");
                }
                if (mClickListerner != null) {
                    mClickListerner.onClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_woman_guide_view, parent, false));
    }


    public void setClickListerner(PositionClickListener clickListerner) {
        mClickListerner = clickListerner;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.fl_complete)
        FrameLayout flComplete;
        @BindView(R.id.fl_main)
        FrameLayout mLlMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PositionClickListener {
        void onClick(int position);
    }
}
