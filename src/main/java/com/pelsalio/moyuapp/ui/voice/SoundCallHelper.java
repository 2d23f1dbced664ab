/*
 * Runs a one-second countdown for a playing moment's voice inside a floating window.
 * startPlayVoiceInWindow builds the window, seeds secondsLeft from the voice's duration and posts
 * the first tick. Each tick lowers the count and closes the window at zero. The window is a single
 * instance on the application context and shares tvTime and secondsLeft across showings. Every
 * close goes through hide, which removes the pending tick before dismissing, so an old countdown
 * never writes into a new window.
 */
package com.pelsalio.moyuapp.ui.voice;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.view.floatWindow.BaseFloatView;

/**
 * Keeps a moment's voice playing in a floating window when the user leaves the list: the window
 * shows who posted it and the seconds left; a tap stops the voice. While it is shown the home
 * screen leaves the voice playing when it pauses.
 */
public class SoundCallHelper extends BaseFloatView {

    private static SoundCallHelper instance;
    /**
     * Uses the main looper, so the ticks touch the views on the UI thread whichever thread shows
     * the window.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tvTime;
    private int secondsLeft;
    /**
     * Example with a duration of 3: the window shows 3" at first, 2" after one second and 1" after
     * two; at three seconds the count reaches 0 and the window closes, so 0" is never shown by a
     * tick.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                hide();
                return;
            }
            tvTime.setText(secondsLeft + "\"");
            handler.postDelayed(this, 1000);
        }
    };

    private SoundCallHelper() {
        // Built on the application context, so the window does not depend on the screen that
        // opened it.
        super(MyApplication.getInstance());
    }

    public static synchronized SoundCallHelper getInstance() {
        if (instance == null) instance = new SoundCallHelper();
        return instance;
    }

    public boolean getIsShown() {
        return isShowing;
    }

    /** Shows the window of the moment whose voice has just started; a window shown before is replaced. */
    public void startPlayVoiceInWindow(Context context, DynamicListBean.ListBean bean) {
        // Closes any earlier window and its countdown first, so only one tick chain runs at a
        // time.
        hide();
        LinearLayout box = new LinearLayout(getContext());
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setBackgroundColor(Color.parseColor("#CC1E2531"));
        int padding = ScreenUtils.dip2px(context, 6);
        // The right padding is twice the others, leaving space after the time text.
        box.setPadding(padding, padding, padding * 2, padding);
        RoundedImageView avatar = new RoundedImageView(getContext());
        avatar.setOval(true);
        ImageLoadeUtils.loadImage(bean.getAvatar(), avatar);
        int size = ScreenUtils.dip2px(context, 40);
        box.addView(avatar, new LinearLayout.LayoutParams(size, size));
        TextView tvName = new TextView(getContext());
        tvName.setTextColor(Color.WHITE);
        tvName.setPadding(padding, 0, padding, 0);
        tvName.setText(bean.getNick_name());
        box.addView(tvName);
        tvTime = new TextView(getContext());
        tvTime.setTextColor(Color.WHITE);
        box.addView(tvTime);
        floatView = box;
        // A tap both closes the window and stops the shared audio player.
        setOnFloatClickListener(() -> {
            hide();
            AudioUtil.getInstance().stop();
        });
        // With no voice the count starts at 0 and 0" is shown; the first tick takes it to -1 and
        // closes the window after one second.
        secondsLeft = bean.getVoice() == null ? 0 : bean.getVoice().getDuration();
        tvTime.setText(secondsLeft + "\"");
        show();
        handler.postDelayed(tick, 1000);
    }

    private void hide() {
        // The tick is removed before dismissing, so a pending tick cannot update a window that is
        // gone.
        handler.removeCallbacks(tick);
        dismiss();
    }
}
