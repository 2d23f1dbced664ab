/*
 * Dialog showing one layout with two image views, found in the constructor and attached as content
 * in onCreate; tapping outside cancels it. An OpenSkillSendListener can be stored through
 * setOnItemClickLis.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;

public class OpenSkillDialog extends Dialog {
    private ImageView openSkillImage;
    private ImageView closeImage;
    private OpenSkillSendListener listener;
    private View contentView;

    public OpenSkillDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        // No window width or gravity is set in code, so size and position come from
        // CustomDialogStyle and the layout.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_open_jineng, null);
        openSkillImage = contentView.findViewById(R.id.iv_open_jineng);
        closeImage = contentView.findViewById(R.id.iv_close);
    }

    private void initView() {
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setOnItemClickLis(OpenSkillDialog.OpenSkillSendListener listener) {
        this.listener = listener;
    }

    public interface OpenSkillSendListener {
        void onClickSend(String content);
    }
}
