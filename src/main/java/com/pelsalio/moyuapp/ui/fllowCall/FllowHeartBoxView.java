/*
 * Shows a round bubble over other apps for a minimised heart call, kept in one shared instance
 * with at most one bubble at a time. showBoxFloatView replaces any existing bubble, loads the
 * user's own avatar and adds the view to the window manager. A tap, or hideBoxFloatView, removes
 * it, and the tap also reopens the heart call screen.
 */
package com.pelsalio.moyuapp.ui.fllowCall;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;

/**
 * Floating box that stands for a minimised heart call (the app calling one host after another):
 * it shows the user's own avatar while the calls go on, and a tap reopens the heart call screen.
 */
public class FllowHeartBoxView {

    private static final FllowHeartBoxView INSTANCE = new FllowHeartBoxView();

    private RoundedImageView boxView;

    public static FllowHeartBoxView getInstance() {
        return INSTANCE;
    }

    public void showBoxFloatView(int callType) {
        hideBoxFloatView();
        Context context = MyApplication.getInstance();
        int size = ScreenUtils.dip2px(context, 72);
        boxView = new RoundedImageView(context);
        boxView.setOval(true);
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        // With no saved profile the bubble stays blank.
        if (myInfo != null) {
            ImageLoadeUtils.loadImage(myInfo.getAvatar(), boxView);
        }
        boxView.setOnClickListener(v -> {
            hideBoxFloatView();
            FllowHeartCallActivity.toActivity(callType, true);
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
            // removeViewImmediate takes the bubble off at once, so the field can be cleared right
            // after.
            windowManager().removeViewImmediate(boxView);
            boxView = null;
        }
    }

    private WindowManager windowManager() {
        return (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
    }
}
