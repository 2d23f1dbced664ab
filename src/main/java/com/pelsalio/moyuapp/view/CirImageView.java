/*
 * Every constructor ends in the three-argument one, which turns oval mode on after the base class
 * has read its XML attributes, so a layout value cannot switch the circle off.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/** Round head image: a RoundedImageView drawn as a circle. */
public class CirImageView extends RoundedImageView {

    public CirImageView(Context context) {
        this(context, null);
    }

    public CirImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOval(true);
    }
}
