/*
 * Shows the rules text of a WelfareBean in a centered, content-sized dialog. Back presses and
 * outside taps cannot close it, so the close icon is the only way out. onCreate sets the layout
 * and window before calling bindContent, because bindContent looks up views in that layout.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.WelfareBean;

public class WelfareRuleDialog extends Dialog {
    private WelfareBean welfare;

    public WelfareRuleDialog(@NonNull Context context, WelfareBean welfare) {
        super(context, R.style.CustomDialogStyle);
        this.welfare = welfare;
    }

    private void bindContent(){
        ImageView del = findViewById(R.id.iv_del);
        TextView tv_content = findViewById(R.id.tv_content);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A null bean or an empty desc_info leaves the layout's own text in place.
        if(welfare != null && !TextUtils.isEmpty(welfare.getDesc_info())){
            tv_content.setText(welfare.getDesc_info());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_welfare_rule);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // WRAP_CONTENT lets the window width follow the dialog's content instead of a fixed share
        // of the screen.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        bindContent();
    }
}
