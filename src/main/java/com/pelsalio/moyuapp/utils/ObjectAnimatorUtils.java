/*
 * Plays a one-off scale-and-fade animation on an ImageView while Glide loads the picture into it.
 */
package com.pelsalio.moyuapp.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The large gift animation of the chat screen. */
public class ObjectAnimatorUtils {

    /** Shows the gift picture: it grows from nothing, stays a moment, fades out and is hidden again. */
    public static void starGiftLargeAnimation(Context context, ImageView imageView, String url) {
        // Glide loads asynchronously, so the picture may appear after the grow step has begun.
        Glide.with(context).load(url).into(imageView);
        imageView.setVisibility(View.VISIBLE);
        imageView.setAlpha(1f);
        AnimatorSet grow = new AnimatorSet();
        grow.playTogether(ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0f, 1f));
        grow.setDuration(500);
        ObjectAnimator fade = ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 0f);
        // Timeline: grow runs from 0 to 500 ms, the fade then waits 1500 ms and runs from 2000 to
        // 2500 ms.
        fade.setStartDelay(1500);
        fade.setDuration(500);
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(grow, fade);
        // onAnimationEnd also fires when the set is cancelled; restoring alpha to 1 leaves the
        // view ready for the next call, which starts the scale from 0 again.
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                imageView.setVisibility(View.GONE);
                imageView.setAlpha(1f);
            }
        });
        all.start();
    }
}
