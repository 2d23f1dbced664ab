/*
 * Shows and stores two notification switches, for voice and vibration. Each switch is a flag kept
 * in SharedsOtherInfo and shown as an on or off icon. init reads both flags, draws their icons and
 * sets tap handlers. A tap flips the flag, saves it at once and redraws the icon. init then checks
 * the system notification setting and the reminder record saved in Shareds to decide whether to
 * show NotifyEnableDialog.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.dialog.NotifyEnableDialog;
import com.pelsalio.moyuapp.utils.Shareds;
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
     * In-memory copies of the saved flags. They start true, matching the default used when nothing
     * is stored yet.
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

        // Reads the saved flags, treating a missing key as on. The same keys are written by the
        // tap handlers below.
        isVoiceSwitch = SharedsOtherInfo.getInstance().getBoolean("is_voice_switch",true);
        isVibrationSwitch = SharedsOtherInfo.getInstance().getBoolean("is_vibration_switch",true);

        if (isVoiceSwitch){
            voiceSwitch.setImageResource(R.mipmap.yuying_on);
        } else {
            voiceSwitch.setImageResource(R.mipmap.yuying_off);
        }

        if (isVibrationSwitch) {
            vibrationSwitch.setImageResource(R.mipmap.yuying_on);
        } else {
            vibrationSwitch.setImageResource(R.mipmap.yuying_off);
        }


        // A tap flips the flag, stores it under the key read above and swaps the icon. Both
        // switches share the same on/off images.
        voiceSwitch.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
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
                isVibrationSwitch = !isVibrationSwitch;
                SharedsOtherInfo.getInstance().putBoolean("is_vibration_switch",isVibrationSwitch);
                if (isVibrationSwitch) {
                    vibrationSwitch.setImageResource(R.mipmap.yuying_on);
                } else {
                    vibrationSwitch.setImageResource(R.mipmap.yuying_off);
                }
            }
        });

        // The back icon just closes this screen.
        backSetting.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                finish();
            }
        });

        // With the system's notifications off for the app, NotifyEnableDialog asks to turn them on, once a day.
        String reminded = Shareds.getInstance().getString("notify_no_remind", "");
        // Because || short-circuits, the reminder record is parsed only when it is non-empty. With
        // no record saved, disabled notifications always bring up the dialog.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()
                && (TextUtils.isEmpty(reminded) || new Gson().fromJson(reminded, NotifyRemindBean.class).isCanShow())) {
            new NotifyEnableDialog(this).show();
        }
    }

    /**
     * Adds nothing to the base class's data step; all setup happens in init.
     */
    @Override
    protected void initData() {
        super.initData();
    }
}
