/*
 * EditText set up in its constructor for a verification code: numeric keyboard, at most six
 * characters, wide letter spacing and centred text.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/** Entry for a six-digit verification code: digits only, spaced out, at most six. */
public class VerCodeInputView extends AppCompatEditText {
    private static final int LENGTH = 6;

    public VerCodeInputView(Context context) {
        this(context, null);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        // Defaulting to the platform's editTextStyle gives the normal EditText look when no style
        // is passed; a 0 would drop it.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters from XML; the LengthFilter cuts off typed or pasted
        // characters beyond six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Letter spacing is in ems, so each digit gets one extra em of space.
        setLetterSpacing(1f);
        setGravity(Gravity.CENTER);
    }
}
