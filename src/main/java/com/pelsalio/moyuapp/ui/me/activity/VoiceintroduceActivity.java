/*
 * Records a voice intro into one cache file; a non-null recorder means a take is in progress. tick
 * runs once a second on the main thread, counting seconds and ending the take at the upper limit.
 * stopRecord keeps the file only if the count reached the lower limit. Saving uploads the file
 * through OssUtils, then posts the returned name and the duration to the profile endpoint.
 * onDestroy stops the timer, the recorder and playback.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.ExtendWaveView;

import java.io.File;

import app.config.AppConfig;

/**
 * 语音介绍: records a 3-60 s voice intro, plays it back, uploads it to the file store and saves it
 * on the profile.
 */
public class VoiceintroduceActivity extends BaseActivity {
    private static final int MIN_SECONDS = 3;
    private static final int MAX_SECONDS = 60;

    /**
     * Bound to the main looper, so tick can update the time label directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExtendWaveView mWave;
    private TextView mTvTime;
    private TextView mTvRecord;
    private TextView mTvPlay;
    private MediaRecorder recorder;
    /**
     * A fixed name in the cache directory, so each new take overwrites the last one.
     */
    private File voiceFile;
    /**
     * Whole seconds counted by tick: a take stopped at 3.9 s counts as 3, and one stopped at 2.9 s
     * counts as 2.
     */
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            mTvTime.setText(seconds + "s");
            // At 60 it stops the take itself instead of rescheduling, so no take passes
            // MAX_SECONDS ticks.
            if (seconds >= MAX_SECONDS) {
                stopRecord();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_voice;
    }

    @Override
    protected void init() {
        super.init();
        ((TextView) findViewById(R.id.tv_title)).setText("语音介绍");
        mWave = findViewById(R.id.wave);
        mTvTime = findViewById(R.id.tv_time);
        mTvRecord = findViewById(R.id.tv_record);
        mTvPlay = findViewById(R.id.tv_play);
        voiceFile = new File(getCacheDir(), "voice_intro.m4a");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mTvRecord.setOnClickListener(v -> {
            // The same button starts or ends a take, depending on whether a recorder exists.
            if (recorder != null) {
                stopRecord();
            } else {
                PermissionUtils.checkSoundPermission(this, granted -> {
                    if (granted) {
                        startRecord();
                    } else {
                        ToastUtil.showToast(CallConstants.MSG_NEED_MIC_PERMISSION);
                    }
                });
            }
        });
        mTvPlay.setOnClickListener(v -> AudioUtil.getInstance().playLocal(mContext, voiceFile.getAbsolutePath()));
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (ClickUtils.isClickAllowed()) {
                upload();
            }
        });
    }

    private void startRecord() {
        AudioUtil.getInstance().stop();
        // MediaRecorder requires this order: source, format, encoder, output file, prepare, start.
        // Any other order throws IllegalStateException.
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            releaseRecorder();
            ToastUtil.showToast("录音失败，请重试");
            return;
        }
        // Counters and labels are reset only after start has succeeded.
        seconds = 0;
        mTvTime.setText("0s");
        mTvRecord.setText("点击结束录音");
        mTvPlay.setVisibility(View.GONE);
        mWave.start();
        handler.postDelayed(tick, 1000);
    }

    private void stopRecord() {
        // The callback is removed first so a pending tick cannot call stopRecord again after the
        // recorder is released and null.
        handler.removeCallbacks(tick);
        mWave.stopImmediately();
        try {
            // stop throws a RuntimeException when no valid audio was captured, for example right
            // after start; seconds is then set to 0 so the file is discarded below.
            recorder.stop();
        } catch (RuntimeException e) {
            seconds = 0;
        }
        releaseRecorder();
        mTvRecord.setText("点击重新录音");
        // Example: a take stopped at 2 s deletes the file and leaves play hidden, while one
        // stopped at 5 s shows play.
        if (seconds < MIN_SECONDS) {
            voiceFile.delete();
            ToastUtil.showToast("录音时间太短");
        } else {
            mTvPlay.setVisibility(View.VISIBLE);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void upload() {
        // Refuses while recording, when no file exists, or when the last take was shorter than
        // MIN_SECONDS; the last check also covers a deleted short take.
        if (recorder != null || !voiceFile.isFile() || seconds < MIN_SECONDS) {
            ToastUtil.showToast("请先录制" + MIN_SECONDS + "秒以上的语音");
            return;
        }
        showLoadingDialog();
        // Copied now so the duration sent matches the uploaded file even if a new take starts
        // during the upload.
        int duration = seconds;
        OssUtils.putOneVoice(mContext, voiceFile.getAbsolutePath(), new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String fileName) {
                // The loading dialog stays open into save, and save's callbacks close it.
                save(fileName, duration);
            }

            @Override
            public void onError(String code) {
                closeLoadingDialog();
                ToastUtil.showToast("上传失败，请重试");
            }
        });
    }

    private void save(String fileName, int duration) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.voiceIntroModifyUrl)
                .params("voice", fileName)
                .params("duration", duration)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        closeLoadingDialog();
                        ToastUtil.showToast("语音介绍已保存");
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        // Calling super keeps JsonCallback's own error handling before the dialog
                        // is closed.
                        super.onError(response);
                        closeLoadingDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        // A take still running when the screen goes away is stopped and released, so the
        // recorder's resources are freed.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // nothing was recorded
            }
            releaseRecorder();
        }
        AudioUtil.getInstance().stop();
        super.onDestroy();
    }
}
