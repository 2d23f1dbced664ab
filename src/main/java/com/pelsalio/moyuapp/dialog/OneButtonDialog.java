/*
 * Builds a title, optional hint and single button from dialog_common_two, looking the views up in
 * the constructor and attaching them to the window only in onCreate. The single button is
 * tv_cancal: its tap reports through OkClickListener.onClickOk and closes the dialog, while a tap
 * outside closes it without telling the listener.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;

/**
 * The content view is inflated in the constructor, so setTitle-style setters like setCancalText
 * and setShowHint work before show().
 */
public class OneButtonDialog extends Dialog {

    /**
     * Null until setOnItemClickLis; may be set before or after show because the click handler
     * reads it at tap time.
     */
    private OkClickListener clickListener;
    private View contentView;
    private TextView titleView,cancelView, hintView;

    public OneButtonDialog(@NonNull Context context, String title) {
        super(context, R.style.CustomDialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_two, null);
        titleView = contentView.findViewById(R.id.tv_title);
        titleView.setText(title);
        hintView = contentView.findViewById(R.id.tv_hint);
        cancelView = contentView.findViewById(R.id.tv_cancal);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping tv_cancal notifies the listener, if one was set, and always dismisses.
                if (clickListener!=null){
                    clickListener.onClickOk();
                }
                dismiss();
            }
        });
    }

    private void setupWindow(){
        // Uses the view inflated in the constructor, so texts set earlier are kept.
        setContentView(contentView);
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // The dialog is three quarters of the screen width. For example, 1080 px gives 810.
        int i = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.75);
        params.width = i;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    /**
     * Sets the text of the dialog's only button, tv_cancal.
     */
    public void setCancalText(String text){
        cancelView.setText(text);
    }

    public void setOnItemClickLis(OkClickListener clickListener){
        this.clickListener = clickListener;
    }

    public void setShowHint(String text){
        // The hint is made visible only when text is given.
        hintView.setVisibility(View.VISIBLE);
        // The hint is shown on every call, whatever text holds, even null or empty.
        hintView.setText(text);
    }
    public interface OkClickListener{
        void onClickOk();
    }
}
