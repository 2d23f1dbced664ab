// Replacement for XPopup (not served): a full-screen pager over the given images. Tapping an image
// closes the viewer; a long press and each page change are reported to the caller's listeners.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final int startPosition;
    private final int bgColor;
    private final SmartGlideImageLoader imageLoader;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final OnImageViewerLongPressListener longPressListener;
    private ImageView srcView;
    private boolean infinite;

    public ImageViewerPopupView(@NonNull Context context, ImageView srcView, List<Object> urls, int startPosition,
                                int bgColor, SmartGlideImageLoader imageLoader,
                                OnSrcViewUpdateListener srcViewUpdateListener,
                                OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.srcView = srcView;
        this.urls = urls;
        this.startPosition = startPosition;
        this.bgColor = bgColor;
        this.imageLoader = imageLoader;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.longPressListener = longPressListener;
    }

    /** Whether paging past the last image comes back to the first (and before the first to the last). */
    public ImageViewerPopupView isInfinite(boolean infinite) {
        this.infinite = infinite;
        return this;
    }

    /** The thumbnail the viewer grows from; the viewer opens from its centre. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected View createContentView() {
        ViewPager2 pager = new ViewPager2(getContext());
        pager.setBackgroundColor(bgColor);
        pager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A plain ImageView with no pinch zoom or drag-to-close, unlike XPopup's viewer,
                // which shows each image in a zoomable view.
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                imageLoader.loadImage(urls.get(position % urls.size()), image);
                image.setOnClickListener(v -> dismiss());
                image.setOnLongClickListener(v -> {
                    if (longPressListener != null) {
                        longPressListener.onLongPressed(ImageViewerPopupView.this, holder.getBindingAdapterPosition() % urls.size());
                    }
                    return longPressListener != null;
                });
            }

            @Override
            public int getItemCount() {
                return looping() ? Integer.MAX_VALUE : urls.size();
            }
        });
        // No page indicator or save button is added here, whereas XPopup's viewer shows both over
        // the pager.
        int middle = looping() ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % urls.size() : 0;
        pager.setCurrentItem(middle + startPosition, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position % urls.size());
                }
            }
        });
        return pager;
    }

    private boolean looping() {
        return infinite && urls.size() > 1;
    }

    @Override
    protected void onShow() {
        if (srcView != null && srcView.isAttachedToWindow()) {
            int[] from = new int[2];
            srcView.getLocationInWindow(from);
            getPopupImplView().setPivotX(from[0] + srcView.getWidth() / 2f);
            getPopupImplView().setPivotY(from[1] + srcView.getHeight() / 2f);
        }
    }
}
