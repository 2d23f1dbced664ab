/*
 * Builds a reusable centered confirm dialog whose title is fixed at construction. Its hint, button
 * texts and button visibility can be changed through setters. The view tree is inflated in the
 * constructor so those setters work at once, while setContentView and window sizing wait for
 * onCreate. OK and cancel taps call their optional listeners first and then dismiss, while the
 * close icon only dismisses.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;

public class CommonDialog extends Dialog {

    private View contentView;
    private TextView titleText;
    private TextView cancelButton;
    private TextView okButton;
    private TextView hintText;
    private ImageView closeButton;
    private OnSureListener sureListener;
    private OnCancelListener cancelListener;
    private Context context;

    public CommonDialog(@NonNull Context context, String title) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        titleText = contentView.findViewById(R.id.tv_title);
        titleText.setText(title);
        hintText = contentView.findViewById(R.id.tv_hint);
        okButton = contentView.findViewById(R.id.tv_ok);
        cancelButton = contentView.findViewById(R.id.tv_cancal);
        closeButton = contentView.findViewById(R.id.iv_del);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The listener runs while the dialog is still showing, before the wait and the
               // dismiss below.
               if (sureListener != null) {
                   sureListener.onClickOk();
               }
               // Waits 500 ms on the click thread before dismissing. If the wait is interrupted,
               // the dialog still dismisses.
               try {
                   Thread.sleep(500);
                   dismiss();
               } catch (InterruptedException e) {
                   e.printStackTrace();
                   dismiss();
               }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelListener != null){
                    cancelListener.onClick();
                }
                dismiss();
            }
        });
        // The close icon skips cancelListener, so only the cancel button reports a cancel.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initWindow() {
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 75% of the display width, truncated to an int. For example, a 1080 px
        // display gives 810 px.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels*0.75);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
    }

    public void setCancelText(String cancelStr) {
        cancelButton.setText(cancelStr);
    }

    public void setOkText(String ok) {
        okButton.setText(ok);
    }

    public void setShowHint(String hint) {
        hintText.setVisibility(View.VISIBLE);
        hintText.setText(hint);
    }

    /**
     * Both visibility toggles use GONE rather than INVISIBLE, so a hidden button gives up its
     * space in the layout.
     */
    public void showLeftButton(boolean show) {
        if (cancelButton != null) {
            cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showRightButton(boolean show) {
        if (okButton != null) {
            okButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnSureListener {
        void onClickOk();
    }
    /**
     * This is separate from DialogInterface.OnCancelListener. The setOnCancelListener below
     * overloads Dialog's method, and this listener fires only from the cancel button, not on back
     * press or an outside touch.
     */
    public interface OnCancelListener {
        void onClick();
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public void setOnSureListener(OnSureListener listener) {
        this.sureListener = listener;
    }

    @Override
    public void show() {
        if(context == null){
            return;
        }
        if(context instanceof  Activity){
            Activity activity = (Activity) context;
            if(activity == null || activity.isDestroyed() || activity.isFinishing()){
                return;
            }
        }
        super.show();
    }
}
