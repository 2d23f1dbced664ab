/*
 * Shows a centered dialog where the user types an invitation code. onCreate inflates the layout
 * and binds the views. The confirm button copies the typed text into the shared RegisterInfoHolder
 * and closes; the delete icon only closes. Nothing is validated or sent from here, so whatever is
 * in the box is stored, including an empty string.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.login.RegisterInfoHolder;
import com.pelsalio.moyuapp.utils.ScreenUtils;

public class InvitationCodeDialog extends Dialog {

    private Context context;

    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.ed_code)
    EditText mEdCode;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    public InvitationCodeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    private void initView() {

        // Binding must follow setContentView, because the binding searches the window's decor
        // view, which holds these views only once the content is set.
        View view = View.inflate(context, R.layout.dialog_invitation_code, null);
        setContentView(view);
        ButterKnife.bind(this);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The size is a fixed 270 by 216 dp, converted to pixels for this device, whatever the
        // screen size.
        lp.width = ScreenUtils.dip2px(context, 270);
        lp.height = ScreenUtils.dip2px(context, 216);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        //点外部隐藏
        setCanceledOnTouchOutside(true);

    }

    /**
     * Both buttons share one handler and are told apart by view id.
     */
    @OnClick({R.id.iv_del, R.id.tv_sure})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_sure:
                submitInvitationCode();
                break;
            case R.id.iv_del:
                dismiss();
                break;
        }
    }

    private void submitInvitationCode() {
        // The text is stored exactly as typed, with no trimming or empty check.
        String code = mEdCode.getText().toString();
        RegisterInfoHolder.getInstance().setInvitationCode(code);
        dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
