/*
 * Spans the full screen width at the bottom and shows one switch whose start state comes from
 * AgoraVideoHelper. Each toggle passes the new state, with AgoraCallHelper's current RTC engine,
 * to setBeautyOptions. When switching on, the data factory first binds to the current renderer.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.faceunity.nama.data.FaceUnityDataFactory;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.AgoraVideoHelper;

/**
 * Beauty settings of the video call, docked at the bottom: the switch turns the beauty filter of
 * the local video on or off; turning it on binds the face-effect data to the current renderer.
 */
public class FaceBeautyDialog extends android.app.Dialog {

    private final FaceUnityDataFactory dataFactory;

    public FaceBeautyDialog(@NonNull Context context, FaceUnityDataFactory dataFactory) {
        super(context, R.style.CustomDialogStyle);
        this.dataFactory = dataFactory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_face_beauty);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        CompoundButton beautySwitch = findViewById(R.id.switch_beauty);
        // Set before the listener is attached, so restoring the saved state does not reapply the
        // options.
        beautySwitch.setChecked(AgoraVideoHelper.getInstance().isOpenBeauty());
        beautySwitch.setOnCheckedChangeListener((button, checked) -> {
            // Binding happens only when switching on; switching off leaves the renderer binding as
            // it is.
            if (checked) dataFactory.bindCurrentRenderer();
            AgoraVideoHelper.getInstance().setBeautyOptions(AgoraCallHelper.getInstance().getRtcEngine(), checked);
        });
    }
}
