package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.SharedsOtherInfo;

public class NotificationActivity extends BaseActivity {

    @BindView(R.id.voiceSwitch)
    ImageView voiceSwitch;
    @BindView(R.id.vibrationSwitch)
    ImageView vibrationSwitch;
    @BindView(R.id.backSetting)
    ImageView backSetting;

    /**
     * These initial values mirror the true defaults read in init, so with nothing stored both
     * switches start on.
     */
    private boolean isVoiceSwitch = true;
    private boolean isVibrationSwitch = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notificationn_layout;
    }

    @Override
    protected void init() {
        super.init();

        // These keys must match the ones written in the click handlers. A missing stored value
        // reads as true.
        isVoiceSwitch = SharedsOtherInfo.getInstance().getBoolean("is_voice_switch",true);
        isVibrationSwitch = SharedsOtherInfo.getInstance().getBoolean("is_vibration_switch",true);

        if (isVoiceSwitch){
            voiceSwitch.setImageResource(R.mipmap.yuying_on);
        } else {
            voiceSwitch.setImageResource(R.mipmap.yuying_off);
        }

        if (isVibrationSwitch) {
            // Vibration uses the same on and off icons as voice.
            vibrationSwitch.setImageResource(R.mipmap.yuying_on);
        } else {
            vibrationSwitch.setImageResource(R.mipmap.yuying_off);
        }


        voiceSwitch.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // Flip, persist, then redraw, so the stored value and the icon always follow the
                // in-memory flag.
                isVoiceSwitch = !isVoiceSwitch;
                SharedsOtherInfo.getInstance().putBoolean("is_voice_switch",isVoiceSwitch);
                if (isVoiceSwitch) {
                    voiceSwitch.setImageResource(R.mipmap.yuying_on);
                } else {
                    voiceSwitch.setImageResource(R.mipmap.yuying_off);
                }
            }
        });

        vibrationSwitch.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // Same flip, persist and redraw order as the voice switch, under its own key.
                isVibrationSwitch = !isVibrationSwitch;
                SharedsOtherInfo.getInstance().putBoolean("is_vibration_switch",isVibrationSwitch);
                if (isVibrationSwitch) {
                    vibrationSwitch.setImageResource(R.mipmap.yuying_on);
                } else {
                    vibrationSwitch.setImageResource(R.mipmap.yuying_off);
                }
            }
        });

        backSetting.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
