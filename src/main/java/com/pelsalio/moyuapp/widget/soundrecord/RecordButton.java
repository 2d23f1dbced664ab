package com.pelsalio.moyuapp.widget.soundrecord;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Hold-to-talk button: records while pressed and, on release, reports the file and its length in
 * seconds. Sliding the finger up off the button cancels; recordings under a second are dropped.
 * Recording stops by itself after MAX_SECONDS.
 */
public class RecordButton extends AppCompatButton {
    private static final String TAG = "RecordButton";
    private static final int MAX_SECONDS = 60;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean useMP3;
    private boolean cancel;
    private OnFinishedRecordListener onFinishedRecordListener;
    private final Runnable maxReached = () -> finish(false);

    public RecordButton(Context context) {
        super(context);
        setText("按住 说话");
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("按住 说话");
    }

    /** True: AAC in an .m4a file; false: AMR in an .amr file. */
    public void setUseMP3(boolean useMP3) {
        this.useMP3 = useMP3;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener onFinishedRecordListener) {
        this.onFinishedRecordListener = onFinishedRecordListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_MOVE:
                boolean outside = event.getY() < -getHeight();
                if (outside != cancel && recorder != null) {
                    cancel = outside;
                    setText(cancel ? "松开 取消" : "松开 发送");
                }
                return true;
            case MotionEvent.ACTION_UP:
                finish(cancel);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finish(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (getContext() instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            }
            return;
        }
        cancel = false;
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + (useMP3 ? ".m4a" : ".amr"));
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (useMP3) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.w(TAG, "cannot record", e);
            recorder.release();
            recorder = null;
            return;
        }
        startTime = System.currentTimeMillis();
        setText("松开 发送");
        postDelayed(maxReached, MAX_SECONDS * 1000L);
    }

    private void finish(boolean discard) {
        removeCallbacks(maxReached);
        setText("按住 说话");
        if (recorder == null) return;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        recorder.release();
        recorder = null;
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (discard || !stopped || seconds < 1) {
            file.delete();
            return;
        }
        if (onFinishedRecordListener != null) {
            onFinishedRecordListener.onFinishedRecord(file.getAbsolutePath(), Math.min(seconds, MAX_SECONDS));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        finish(true);
        super.onDetachedFromWindow();
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }
}
