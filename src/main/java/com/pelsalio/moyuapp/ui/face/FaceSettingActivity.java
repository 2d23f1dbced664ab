/*
 * Loads the saved beauty settings into the switch and three seek bars and pushes them to the
 * face-beauty controller at once. After that, every change updates the preferences and the
 * controller, and switch changes also reach the video helper. bind does the load, render and
 * listener wiring for each bar. render sends a bar's level to the controller's smoothing,
 * whitening or rosiness setter. Reset only moves the widgets, and their listeners do the saving
 * and rendering.
 */
package com.pelsalio.moyuapp.ui.face;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import com.faceunity.core.controller.facebeauty.FaceBeautyController;
import com.faceunity.core.support.FaceBeautyControllerFactory;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.callhelper.AgoraVideoHelper;
import com.pelsalio.moyuapp.utils.SpUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Beauty settings used by video calls: the filter switch and the strength of smoothing, whitening
 * and rosiness (0-100), kept in the preferences under "face_beauty_*" and handed to the beauty renderer's
 * face-beauty controller as they change; "重置" restores the defaults.
 */
public class FaceSettingActivity extends BaseActivity {

    private static final int DEFAULT_LEVEL = 50;

    @BindView(R.id.sw_beauty)
    SwitchCompat swBeauty;
    @BindView(R.id.sb_smooth)
    SeekBar sbSmooth;
    @BindView(R.id.sb_white)
    SeekBar sbWhite;
    @BindView(R.id.sb_red)
    SeekBar sbRed;

    private final FaceBeautyController beauty = FaceBeautyControllerFactory.Companion.invoke();

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, FaceSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_setting;
    }

    @Override
    protected void init() {
        // The switch is set before its listener is attached, so loading the saved value writes
        // nothing back; the controller is therefore enabled by hand.
        swBeauty.setChecked(SpUtils.getBoolean("face_beauty_open", true));
        beauty.setBeautyEnabled(swBeauty.isChecked());
        swBeauty.setOnCheckedChangeListener((button, checked) -> {
            SpUtils.put("face_beauty_open", checked);
            beauty.setBeautyEnabled(checked);
            AgoraVideoHelper.getInstance().setOpenBeauty(checked);
        });
        bind(sbSmooth, "face_beauty_smooth");
        bind(sbWhite, "face_beauty_white");
        bind(sbRed, "face_beauty_red");
    }

    /** Hands a level to the renderer as an intensity of 0-1. */
    private void render(SeekBar bar, int progress) {
        // Levels are divided by 100, so 50 becomes 0.5 and 73 becomes 0.73; any bar other than
        // smoothing and whitening goes to rosiness.
        if (bar == sbSmooth) beauty.setBlurIntensity(progress / 100.0);
        else if (bar == sbWhite) beauty.setColorIntensity(progress / 100.0);
        else beauty.setRedIntensity(progress / 100.0);
    }

    private void bind(SeekBar bar, String key) {
        // As with the switch, progress is restored before the listener exists, so render is called
        // directly to apply it.
        bar.setProgress(SpUtils.getInt(key, DEFAULT_LEVEL));
        render(bar, bar.getProgress());
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SpUtils.put(key, progress);
                render(seekBar, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_reset})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // These setters fire their listeners only when the value changes, which saves and applies
        // each default; a bar already at 50 is left as stored.
        swBeauty.setChecked(true);
        sbSmooth.setProgress(DEFAULT_LEVEL);
        sbWhite.setProgress(DEFAULT_LEVEL);
        sbRed.setProgress(DEFAULT_LEVEL);
    }
}
