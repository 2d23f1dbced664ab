/*
 * Shows a round avatar bubble over other apps for a minimised random match, held in one shared
 * instance with at most one bubble at a time. showBoxFloatView replaces any existing bubble, loads
 * the callee held by FastMatchManager and adds the view to the window manager. A tap, or
 * hideBoxFloatView, removes it.
 */
package com.pelsalio.moyuapp.ui.fastMatch;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/**
 * Floating box that stands for a minimised random match: it shows the matched user's avatar, and a
 * tap reopens the match screen.
 */
public class FastFloatBoxView {

    private static final FastFloatBoxView INSTANCE = new FastFloatBoxView();

    private RoundedImageView boxView;

    public static FastFloatBoxView getInstance() {
        return INSTANCE;
    }

    public void showBoxFloatView(int callType) {
        hideBoxFloatView();
        Context context = MyApplication.getInstance();
        // A 72dp square, drawn as an oval.
        int size = ScreenUtils.dip2px(context, 72);
        boxView = new RoundedImageView(context);
        boxView.setOval(true);
        CallBean callBean = FastMatchManager.getInstance().getCallBean();
        if (callBean != null && callBean.getUser_info() != null) {
            ImageLoadeUtils.loadImage(callBean.getUser_info().getAvatar(), boxView);
        }
        boxView.setOnClickListener(v -> {
            hideBoxFloatView();
            // The bubble is removed before the screen reopens, and true tells the screen to keep
            // the running invitation.
            FastMatchActivity.toActivity(callType, true);
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager().addView(boxView, params);
    }

    public void hideBoxFloatView() {
        if (boxView != null) {
            windowManager().removeViewImmediate(boxView);
            boxView = null;
        }
    }

    private WindowManager windowManager() {
        return (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
    }
}
