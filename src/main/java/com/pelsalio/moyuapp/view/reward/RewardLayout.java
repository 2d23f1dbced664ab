package com.pelsalio.moyuapp.view.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pelsalio.moyuapp.bean.gift.ReWardBean;
import com.pelsalio.moyuapp.view.reward.adapter.RewardGiftAdapter;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Column of gift-reward rows: each put() slides a row in, which fades out after a few seconds.
 * At most MAX_SHOWN rows are visible; further rewards wait their turn. Paused screens keep the queue.
 */
public class RewardLayout extends LinearLayout {
    private static final int MAX_SHOWN = 3;
    private static final long SHOW_TIME = 3000;
    private final Queue<ReWardBean> waiting = new ArrayDeque<>();
    private RewardGiftAdapter giftAdapter;
    private boolean paused;

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(RewardGiftAdapter giftAdapter) {
        this.giftAdapter = giftAdapter;
    }

    public void put(ReWardBean bean) {
        if (bean == null) return;
        waiting.add(bean);
        showNext();
    }

    private void showNext() {
        if (paused || giftAdapter == null) return;
        while (getChildCount() < MAX_SHOWN && !waiting.isEmpty()) {
            View row = giftAdapter.createView(waiting.poll());
            addView(row);
            row.setTranslationX(-getWidth());
            row.animate().translationX(0).setDuration(300).start();
            row.postDelayed(() -> row.animate().alpha(0).setDuration(300).withEndAction(() -> {
                removeView(row);
                showNext();
            }).start(), SHOW_TIME);
        }
    }

    public void onResume() {
        paused = false;
        showNext();
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        waiting.clear();
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).animate().cancel();
        removeAllViews();
    }
}
