/*
 * Lays out a two-column grid of image slots for HelloBaseBean entries. Each slot is either empty
 * with an add placeholder, or shows an image with a delete button and a review label. Slot size is
 * computed once from the screen width. onBindViewHolder chooses visibilities and click handlers
 * from the entry's status and URL, and reports add and delete taps by position through
 * ImageActionListener. Tapping a shown image opens a full-screen viewer, and every tap must first
 * pass ClickUtils.isClickAllowed.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.hello.HelloBaseBean;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

import log.LogUtil;

public class HelloImgAdapter extends BaseRecyclerMoreAdapter<HelloBaseBean> {
    private ImageActionListener mOnItemClickListener;

    /**
     * Field initializers run after super(mContext) returns, so these read mContext as the base
     * constructor left it.
     */
    private int margin = ScreenUtils.dip2px(mContext, 12);
    /**
     * Two slots and three 12dp margins share the screen width. For example, a 1080px screen with a
     * 36px margin gives (1080 - 108) / 2 = 486.
     */
    private int itemW = (ScreenUtils.getScreenWidth(mContext) - margin * 3) / 2;
    /**
     * Height is 1.3 times the width, truncated: a width of 486 gives 631.
     */
    private int itemH = (int) (itemW *1.3);
    public HelloImgAdapter(Context mContext) {
        super(mContext);
    }

    public ImageActionListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ImgHolder imgHolder = (ImgHolder) holder;
        HelloBaseBean bean = mDatas.get(position);

        // If the computed width is not positive, the layout's own sizes are kept.
        if (itemW > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemW, itemH);
            // Only left and top margins are set. The right-hand gap is the width left over by the
            // itemW calculation.
            params.leftMargin = params.topMargin = margin;
            imgHolder.rlMain.setLayoutParams(params);
            RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(itemW, itemH);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            imgHolder.image.setLayoutParams(imgParams);
        }



        // Status 0 hides the label, and statuses 1 and 2 show two different texts. Any other
        // status changes nothing here.
        switch (bean.getStatus()) {
            case 0:
                imgHolder.tvstates.setVisibility(View.GONE);
                break;
            case 1:
                imgHolder.tvstates.setVisibility(View.VISIBLE);
                imgHolder.tvstates.setText("审核中");
                break;
            case 2:
                imgHolder.tvstates.setVisibility(View.VISIBLE);
                imgHolder.tvstates.setText("审核不通过");
                break;
        }

        LogUtil.d("  position = "+ position);

        // Only status 0 can show the empty placeholder. It does so when the URL is empty, hiding
        // the image and the delete button.
        if (bean.getStatus() == 0) {
            if (TextUtils.isEmpty(bean.getUrl())) {
                imgHolder.tvDel.setVisibility(View.GONE);
                imgHolder.image.setVisibility(View.GONE);
                imgHolder.rlNone.setVisibility(View.VISIBLE);
            } else {
                imgHolder.image.setVisibility(View.VISIBLE);
                imgHolder.tvDel.setVisibility(View.VISIBLE);
                imgHolder.rlNone.setVisibility(View.GONE);
            }
            // A tap on the placeholder asks the listener to add an image at this position.
            imgHolder.rlNone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click goes through only when isClickAllowed returns true.
                    if (!ClickUtils.isClickAllowed()) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onAdd(position);
                    }
                }
            });
            // The positions these handlers report are the ones captured at bind time.
            imgHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isClickAllowed()) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDel(position);
                    }
                }
            });
            // The viewer opens only when a URL exists. It starts from this row's image view and
            // uses R.mipmap.app_log as the loader's placeholder.
            imgHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isClickAllowed()) return;
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .asImageViewer(imgHolder.image, bean.getUrl(), false, mContext.getResources()
                                        .getColor(R.color.transparent), -1, 0,
                                        false, Color.BLACK, new SmartGlideImageLoader(R.mipmap.app_log), new com.lxj.xpopup.interfaces.OnImageViewerLongPressListener() {
                                            @Override
                                            public void onLongPressed(BasePopupView basePopupView, int position) {
                                                LogUtil.d("长按了第" + position + "个图片");
                                            }
                                        }).isInfinite(false)
                                .show();

                    }


                }
            });
        } else {
            // A non-zero status always shows the image and the delete button, so such an entry
            // never falls back to the placeholder. This branch also sets no placeholder listener.
            imgHolder.image.setVisibility(View.VISIBLE);
            imgHolder.tvDel.setVisibility(View.VISIBLE);
            imgHolder.rlNone.setVisibility(View.GONE);

            imgHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isClickAllowed()) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDel(position);
                    }
                }
            });

            imgHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isClickAllowed()) return;
                    // The status is checked again at tap time, on the bean captured at bind.
                    if (bean.getStatus() != 0 && !TextUtils.isEmpty(bean.getUrl())) {
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .asImageViewer(imgHolder.image, bean.getUrl(), false, mContext.getResources()
                                        .getColor(R.color.transparent), -1, 0,
                                        false, Color.BLACK, new SmartGlideImageLoader(R.mipmap.app_log), new com.lxj.xpopup.interfaces.OnImageViewerLongPressListener() {
                                            @Override
                                            public void onLongPressed(BasePopupView basePopupView, int position) {
                                                LogUtil.d("长按了第" + position + "个图片");
                                            }
                                        }).isInfinite(false)
                                .show();
                    }

                }
            });
        }



        // Runs in every branch, empty URL included, with a corner value of 12.
        ImageLoadeUtils.loadCornerImage(mContext, bean.getUrl(), 12, imgHolder.image);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建了ViewHolder中视图信息
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hello_image, parent, false);
        return new ImgHolder(view);
    }


    public void setOnItemClickListener(ImageActionListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * onAdd and onDel receive the adapter position captured when the row was bound.
     */
    public interface ImageActionListener {

        void onAdd(int pos);

        void onDel(int pos);
    }


    /**
     * ButterKnife.bind in the constructor fills these fields from ids in the item_hello_image
     * layout.
     */
    static class ImgHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_show_select_pic)
        ImageView image;

        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        @BindView(R.id.rl_no_select_pic)
        RelativeLayout rlNone;

        @BindView(R.id.stv_delete_select_image)
        SuperTextView tvDel;

        @BindView(R.id.tvstates)
        TextView tvstates;

        public ImgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
