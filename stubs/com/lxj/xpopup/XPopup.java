// Replacement for XPopup (not served): the builder that configures a popup before it is shown.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class XPopup {
    private XPopup() {
    }

    /**
     * Only these few options exist; the library's Builder also has offsets, positioning, popup
     * callbacks and many more.
     */
    public static class Builder {
        private final Context context;
        private PopupAnimation popupAnimation;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean clickThrough;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            this.popupAnimation = popupAnimation;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Whether touches on the area around the content reach the screen below (no dim then). */
        public Builder isClickThrough(boolean clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }

        /** Popups here are not dragged; a tap outside or back closes them. */
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupAnimation = popupAnimation;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.clickThrough = clickThrough;
            popupView.destroyOnDismiss = destroyOnDismiss;
            return popupView;
        }

        /** Placeholder and save-button arguments are accepted; the viewer shows no placeholder and no save button. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveButton,
                                                  int bgColor, OnSrcViewUpdateListener srcViewUpdateListener,
                                                  SmartGlideImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            return ((ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, srcView, urls, currentPosition,
                    bgColor, imageLoader, srcViewUpdateListener, longPressListener))).isInfinite(isInfinite);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveButton, int bgColor,
                                                  SmartGlideImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            List<Object> urls = new ArrayList<>();
            urls.add(url);
            return ((ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, srcView, urls, 0, bgColor,
                    imageLoader, null, longPressListener))).isInfinite(isInfinite);
        }
    }
}
