/*
 * Inflates the top-up welfare card at 80% of screen width. The delete icon closes it. The confirm
 * image closes it and then starts TopUpMoneyActivity from the stored context.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.databinding.DialogWelfareUserDetailBinding;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

/**
 * First top-up welfare card, from the home float or a profile's pop block (which may be null).
 * Its button opens the top-up page.
 */
public class WelfareUserDetailDialog extends Dialog {

    /**
     * Kept to size the window and to start the top-up page after the dialog is dismissed.
     */
    private final Context context;

    public WelfareUserDetailDialog(Context context, UserDetailExtraBean.PopBean bean) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogWelfareUserDetailBinding binding = DialogWelfareUserDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ivDel.setOnClickListener(v -> dismiss());
        binding.ivSure.setOnClickListener(v -> {
            dismiss();
            context.startActivity(new Intent(context, TopUpMoneyActivity.class));
        });
    }
}
