/*
 * onCreate inflates the view binding, sets the width to 80 percent of the screen, fixes the body
 * and both button texts in code and wires the buttons. The second button closes the dialog before
 * it starts SecurityLimitActivity.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.databinding.DialogTeenModeLayoutBinding;
import com.pelsalio.moyuapp.ui.me.activity.SecurityLimitActivity;

/**
 * Daily teen-mode prompt: "我知道了" closes it, "开启青少年模式" opens the teen-mode page.
 */
public class TeenModeDialog extends Dialog {

    public TeenModeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTeenModeLayoutBinding binding = DialogTeenModeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The width is truncated to whole pixels: a screen 1080 pixels wide gives 864. The height
        // follows the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // A touch outside does not close it, so the user must use a button or the back key.
        setCanceledOnTouchOutside(false);
        binding.teenYouthModeContent.setText("为呵护未成年人健康成长，我们推出了青少年模式。开启后将限制使用时段和部分功能。");
        binding.teenYouthModeOk.setText("我知道了");
        binding.teenYouthModeOpen.setText("开启青少年模式 >");
        binding.teenYouthModeOk.setOnClickListener(v -> dismiss());
        binding.teenYouthModeOpen.setOnClickListener(v -> {
            dismiss();
            ActivityUtils.startActivity(SecurityLimitActivity.class);
        });
    }
}
