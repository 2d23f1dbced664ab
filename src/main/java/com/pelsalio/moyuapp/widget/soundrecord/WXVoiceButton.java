package com.pelsalio.moyuapp.widget.soundrecord;

import android.content.Context;
import android.util.AttributeSet;

/** The record dialog's hold-to-talk button: a {@link RecordButton} that records AAC. */
public class WXVoiceButton extends RecordButton {

    public WXVoiceButton(Context context) {
        this(context, null);
    }

    public WXVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUseMP3(true);
    }
}
