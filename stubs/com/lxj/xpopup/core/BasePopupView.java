// Replacement for XPopup (not served): a popup laid over the activity's content view on a dimmed
// background. show() inflates getImplLayoutId() once (then onCreate), adds the popup to the window and
// calls onShow; dismiss() removes it and calls onDismiss. A tap on the dim area or the back key
// dismisses unless switched off.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    public PopupAnimation popupAnimation;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean clickThrough;
    public boolean destroyOnDismiss;
    private View implView;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content sits: Gravity.CENTER or Gravity.BOTTOM. */
    protected abstract int getContentGravity();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Builds the content when the popup has no layout resource. */
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        if (implView == null) {
            implView = createContentView();
            LayoutParams params = new LayoutParams(implView.getLayoutParams() == null ? LayoutParams.MATCH_PARENT
                    : implView.getLayoutParams().width, implView.getLayoutParams() == null ? LayoutParams.MATCH_PARENT
                    : implView.getLayoutParams().height, getContentGravity());
            implView.setClickable(true);
            addView(implView, params);
            onCreate();
        }
        // clickThrough only clears the dim here, and the popup still takes every touch and
        // dismisses on a click, whereas XPopup passes touches outside the content on to the views
        // beneath.
        if (clickThrough) {
            setBackgroundColor(0);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        animateIn();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        // The popup is removed at once with no exit animation, whereas XPopup plays its dismiss
        // animation before removing the popup and calling onDismiss.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (destroyOnDismiss) {
            removeAllViews();
            implView = null;
        }
    }

    private void animateIn() {
        PopupAnimation animation = popupAnimation != null ? popupAnimation
                : getContentGravity() == android.view.Gravity.BOTTOM ? PopupAnimation.TranslateFromBottom
                : PopupAnimation.ScaleAlphaFromCenter;
        if (animation == PopupAnimation.ScaleAlphaFromCenter) {
            implView.setAlpha(0f);
            implView.setScaleX(0.85f);
            implView.setScaleY(0.85f);
            implView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(250).start();
        } else {
            implView.setTranslationY(getResources().getDisplayMetrics().heightPixels);
            implView.setAlpha(animation == PopupAnimation.ScrollAlphaFromBottom ? 0f : 1f);
            implView.animate().translationY(0f).alpha(1f).setDuration(250).start();
        }
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, limit(widthSpec, getMaxWidth()), widthUsed,
                limit(heightSpec, getMaxHeight()), heightUsed);
    }

    private static int limit(int spec, int max) {
        if (max <= 0 || (MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : MeasureSpec.getMode(spec);
        return MeasureSpec.makeMeasureSpec(max, mode);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
