/*
 * Shows a note whose title depends on the call type read from AgoraCallHelper when the dialog is
 * built. show() checks a stored preference flag and displays the dialog only while that flag is
 * false, writing true first, so the note appears once. Tapping the confirm button just dismisses
 * it.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.utils.SpUtils;
import log.LogUtil;

public class FirstFastCallNoteDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read once when the dialog is constructed, so a later change of call type does not reach the
     * title.
     */
    private int callType = AgoraCallHelper.getInstance().getCallType();

    /**
     * 构造函数
     *
     * @param context context
     */
    public FirstFastCallNoteDialog(@NonNull Context context) {
        super(context);
    }

    @OnClick(R.id.tv_sure)
    public void onClick(){
        dismiss();
    }

    @Override
    protected void initViews() {
        // 0 gives the voice-call invitation title, and any other value gives the video-call one.
        if (callType == 0) {
            tvTitle.setText("邀请语音通话");
        } else {
            tvTitle.setText("邀请视频通话");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fast_first_call_note;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // The flag defaults to false when the key is absent, so the first show() displays the
        // dialog and every later call only logs.
        boolean aBoolean = SpUtils.getBoolean("show_first_fast_call_dialog", false);
        if (aBoolean ) {
            LogUtil.d("  aBoolean = " + aBoolean);
        } else {
            SpUtils.put("show_first_fast_call_dialog", true);
            super.show();
        }
    }
}
