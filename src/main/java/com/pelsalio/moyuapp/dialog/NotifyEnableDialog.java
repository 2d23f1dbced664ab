/*
 * Prompt asking the user to enable notifications. One button opens the notification settings
 * through NotifyUtils, and a close icon dismisses. Every call to show first stores the current
 * time, as NotifyRemindBean JSON, under the "notify_no_remind" key in Shareds, then displays the
 * dialog. The layout is inflated and wired in onCreate rather than the constructor, so its views
 * exist only once the dialog is first shown.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.utils.NotifyUtils;
import com.pelsalio.moyuapp.utils.Shareds;

public class NotifyEnableDialog extends Dialog {
    private Context context;

    public NotifyEnableDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    private void initView() {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_notify_enable, null);
        setContentView(mContentView);
        ImageView iv_del = mContentView.findViewById(R.id.iv_del);
        TextView tv_open = mContentView.findViewById(R.id.tv_open);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        // For example, a 720 px wide display yields (int)(720 * 0.75) = 540 px.
        layoutParams.width = (int) (d.widthPixels * 0.75);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed right after the settings request, without waiting for
                // any result.
                NotifyUtils.toSettingActivity(context);
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        NotifyRemindBean notifyRemindBean = new NotifyRemindBean(System.currentTimeMillis());
        // The timestamp is written before super.show, so it is recorded for every show call, each
        // one overwriting the previous value.
        Shareds.getInstance().putString("notify_no_remind", new Gson().toJson(notifyRemindBean));
        super.show();
    }
}
