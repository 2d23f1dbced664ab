/*
 * Runs one ValueAnimator that writes each animated integer into a TextView.
 */
package com.pelsalio.moyuapp.utils

import android.animation.ValueAnimator
import android.widget.TextView

/** Counts the text of the view up from [from] to [to] over [duration] milliseconds. */
fun setNumberIncreaseAnimation(textView: TextView, from: Int, to: Int, duration: Long) {
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        // Every frame writes a whole number. Example: from 0 to 100 over 1000 ms passes through
        // intermediate values, eased by ValueAnimator's default accelerate-decelerate
        // interpolator.
        addUpdateListener { textView.text = it.animatedValue.toString() }
        start()
    }
}
