/*
 * Shows a centered dialog with two account-cancellation choices and a close icon, and posts the
 * chosen choice to the cancel-apply endpoint. Each button stores its option in cancelOption and
 * then calls toApply, whose callback reads that field again to decide what follows. Results are
 * published through the static cancelResult: 0 after closing, a failed request or a rejection, and
 * 1 after an accepted option 1. An accepted option 2 tears down the session and restarts at the
 * login screen.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.me.CancelBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.RongIMClient;

import app.config.AppConfig;
import log.LogUtil;

public class CancelAccountDialog extends Dialog {

    private ImageView closeButton;
    private TextView loginOffLatterButton;
    private TextView loginOffButton;
    private Context context;
    /**
     * Static, so every instance shares it and it outlives the dialog. A successful option 2 leaves
     * it unchanged, because that path restarts at LoginActivity instead.
     */
    public static int cancelResult = 0;
    /**
     * 1 is sent by the "later" button, 2 by the log-off button. Each button sets it before sending.
     */
    private int cancelOption=1;

    public CancelAccountDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    /**
     * Sets the width to the screen width less ScreenUtils.dip2px(context, 40) and centers the
     * window. It runs in onCreate after setContentView. A touch outside dismisses without
     * resetting cancelResult, unlike the close icon.
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 40);
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_phone);

        setupWindow();

        closeButton = findViewById(R.id.ivclosepop);
        loginOffButton = findViewById(R.id.tvLoginOff);
        loginOffLatterButton =  findViewById(R.id.tvLoginOffLatter);
        loginOffLatterButton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOption=1;
                toApply();
            }
        });

        loginOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOption=2;
                toApply();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shared result so that anything reading cancelResult sees 0 after the
                // user backs out.
                cancelResult=0;
                dismiss();
            }
        });
    }

    /**
     * Posts cancelOption as the "option" parameter with no cache. The request is tagged with this
     * dialog so OkGo can cancel it by tag. Because the method is public, a direct call sends
     * whichever option was last set, which is 1 until a button changes it.
     */
    public void toApply() {
        OkGo.<LzyResponse<CancelBean>>post(AppConfig.cancelApplyUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .params("option", cancelOption)
                .tag(this).execute(new JsonCallback<LzyResponse<CancelBean>>() {
            @Override
            public void onError(Response<LzyResponse<CancelBean>> response) {
                super.onError(response);
                cancelResult=0;
                LogUtil.d(" 注销 onError ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<CancelBean>> response) {
                LogUtil.d(" 注销 onSuccess ");
                // The server accepts only when data.result == 1. Any other value resets
                // cancelResult and shows a retry toast while the dialog stays open.
                if (response.body().data.getResult() == 1) {
                    if(context!=null) {
                        dismiss();
                    }
                    ToastUtil.showToast("提交成功~");

                    // Option 2 signs out of the Rong IM and Agora clients and removes QQ and
                    // WeChat authorisation through UMShareAPI. It then clears Shareds, finishes
                    // every activity and opens LoginActivity. deleteOauth runs before
                    // finishAllActivities so that getTopActivity still returns an activity.
                    if(2==cancelOption){
                        RongIMClient.getInstance().logout();
                        AgoraCallHelper.getInstance().logout();
                        UMShareAPI.get(context).deleteOauth(ActivityUtils.getTopActivity(), SHARE_MEDIA.QQ, null);
                        UMShareAPI.get(context).deleteOauth(ActivityUtils.getTopActivity(), SHARE_MEDIA.WEIXIN, null);

                        Shareds.getInstance().clear();
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(LoginActivity.class);
                    }else{
                        cancelResult=1;
                    }
                } else {
                    cancelResult=0;
                    ToastUtil.showToast("提交失败,请重试~");
                }
            }
        });
    }
}
