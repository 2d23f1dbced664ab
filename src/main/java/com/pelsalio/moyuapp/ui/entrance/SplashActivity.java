/*
 * Decides the first screen on launch. onCreate fetches agreement data in the background and clears
 * notifications. It then checks the stored user id: 0 shows the privacy dialog, while any other
 * value starts the SDKs and opens MainActivity. MainActivity gets a "scheme" extra when the launch
 * bundle carries parseable "rc" JSON. Accepting the dialog records privacy consent, starts the
 * SDKs and opens the one-key login page. A token from that page goes to auth_quick, which stores
 * the session and opens the main or profile-setup screen. Failures fall back to LoginActivity.
 */
package com.pelsalio.moyuapp.ui.entrance;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.ProtocolDialog;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.login.LoginSetUserInfoActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SharedsOtherInfo;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.UmEvent;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfig;
import log.LogUtil;
import com.lxj.xpopup.enums.PopupAnimation;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

public class SplashActivity extends FragmentActivity {

    /**
     * Kept so that repeated calls to showPop reuse one dialog and attach its listener only once.
     */
    private ProtocolDialog popupView;

    /**
     * Static, and it starts screens through the application context with FLAG_ACTIVITY_NEW_TASK.
     * By the time a token arrives, getOpenLoginAuthStatus has already finished this splash
     * activity, so its context cannot be used.
     */
    private static void auth_quick(String flash_token) {
        UmEvent.onEventObject("login_onekey","一键登录","登录");
        OkGo.<LzyResponse<LoginBean>>post(AppConfig.quickLoginUrl)
                .params("flash_token", flash_token)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);
                        // Hides the SDK's loading indicator, so the login page can be used again
                        // after a failed request.
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        Shareds.getInstance().setShowInviteCode(response.body().data.show_invitecode);
                        Shareds.getInstance().setToken(response.body().data.getToken());
                        Shareds.getInstance().setShowInviteCode(response.body().data.show_invitecode);
                        Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());
                        Shareds.getInstance().setMyInfo(response.body().data.getUser_info());
                        Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");
                        Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");

                        // Same routing rule as the other logins: fix_profile 0 opens MainActivity
                        // and any other value opens profile setup. Each branch then closes the
                        // SDK's login page.
                        if (response.body().data.getFix_profile() == 0) {
                            UmEvent.onEventObject("login_success","登录成功","登录成功");
                            Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            OneKeyLoginManager.getInstance().finishAuthActivity();

                        } else {
                            Intent intent = new Intent(MyApplication.getInstance(), LoginSetUserInfoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getInstance().startActivity(intent);
                            OneKeyLoginManager.getInstance().finishAuthActivity();

                        }
                        UmEvent.onEventObject(UmEvent.LOGIN_AUTO, UmEvent.LOGIN_ACTIVITY_NAME, UmEvent.LOGIN_AUTO_NAME);
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAgreementUrl();
        LogUtil.d(" onCreate ");
        // Written on every launch, before any navigation happens.
        MyApplication.launchCount = 1;
        // cancelAll removes every notification this app has posted.
        clearNotification();
        toActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d(" onDestroy ");
    }

    private void clearNotification(){
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    private void toActivity() {
        Bundle bundle = getIntent().getExtras();
        JSONObject object = null;
        if (bundle != null) {
            try {
                // Only the "rc" extra is read. If it does not parse as JSON, object stays null and
                // MainActivity opens without the scheme extra.
                if (bundle.getString("rc") != null) {
                    object = new JSONObject(bundle.getString("rc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A stored user id of 0 counts as signed out. Privacy consent is reset to false before the
        // dialog asks for it again.
        if (Shareds.getInstance().getUserId() == 0) {
            Shareds.getInstance().setPrivacyPower(false);
            showPop();
        } else {
            Shareds.getInstance().setPrivacyPower(true);
            // The SDKs are started here only for a signed-in user. Signed-out users start them
            // only after accepting the dialog.
            MyApplication.getInstance().initSDK();
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            if (object != null) {
                LogUtil.d("onFinish-->> ", "rc != null" + object);
                // Only whether "rc" exists is passed on, as the fixed value "rong". Its contents
                // are not passed.
                intent.putExtra("scheme", "rong");
            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * Stores the agreement data in SpUtils only when the reply, its body and its data are all
     * non-null. Navigation does not wait for this request, and errors go only to the base
     * callback.
     */
    public void getAgreementUrl(){
        OkGo.<LzyResponse<AgreementBean>>post(AppConfig.policyUrl).tag(this).execute(new JsonCallback<LzyResponse<AgreementBean>>() {
            @Override
            public void onError(Response<LzyResponse<AgreementBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AgreementBean>> response) {
                if(response != null && response.body() != null && response.body().data != null){
                    SpUtils.INSTANCE.setAgreementBean(response.body().data);
                }
            }
        });
    }

    private void showPop() {
        if (popupView == null) {
            // Both outside taps and Back are disabled, so the dialog closes only through onCancel
            // or onSure.
            popupView = (ProtocolDialog) new XPopup.Builder(this)
                    .isClickThrough(false)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new ProtocolDialog(this));

            popupView.setOnItemClickLis(new ProtocolDialog.OnProtocolActionListener() {
                @Override
                public void onCancel() {
                    // Declining closes the splash activity without opening any login screen.
                    finish();
                }

                @Override
                public void onSure() {
                    // Proceeds only when ClickUtils.isClickAllowed returns true; otherwise the tap is
                    // ignored.
                    if (!ClickUtils.isClickAllowed()) {
                        return;
                    }
                    popupView.dismiss();
                    // If setting the flags or starting the SDKs throws, the login page still opens
                    // from the catch block.
                    try {
                        Shareds.getInstance().setPrivacyPower(true);
                        SharedsOtherInfo.getInstance().set_is_show_loging_dialog(false);
                        MyApplication.getInstance().initSDK();
                        openLoginActivity();

                    } catch (Exception e) {
                        LogUtil.d(" Exception 2  ");
                        openLoginActivity();
                    }
                }
            });
        }
        popupView.show();
    }

    private void openLoginActivity() {
        LogUtil.d("openLoginActivity -->> ");
        // The same config object is passed for both theme arguments.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthUiConfig.getCJSConfig(this), AuthUiConfig.getCJSConfig(this));
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int _code, String _result) {
                // Code 1000 means the login page opened. Any other code opens LoginActivity
                // instead. Either way the splash finishes here, before any token arrives.
                if (1000 == _code) {
                    LogUtil.d("openLoginActivity -->> ", "拉起授权页成功：" + " _code==" + _code + "   _result==" + _result);
                } else {
                    LogUtil.d("openLoginActivity -->>", "拉起授权页失败：" + " _code==" + _code + "   _result==" + _result);
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int _code, String _result) {
                // Code 1011 is only logged. The log text says the user left the login page with
                // Back.
                if (1011 == _code) {
                    LogUtil.d("openLoginActivity -->> ", "用户点击授权页返回：" + " _code==" + _code + "   _result==" + _result);
                } else if (1000 == _code) {
                    // 返回数据中含有登录 token，不写入日志
                    LogUtil.d("openLoginActivity -->> ", "用户点击登录获取token成功：" + " _code==" + _code);
                    try {
                        JSONObject obj_res = new JSONObject(_result);
                        // getString throws JSONException when "token" is missing, which ends in
                        // the catch block below.
                        String res = obj_res.getString("token");
                        if (!TextUtils.isEmpty(res)) {
                            // A non-empty token goes to auth_quick. An empty one falls back to
                            // LoginActivity and closes the SDK page.
                            auth_quick(res);
                        } else {
                            //用户点击登录获取token失败
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    LogUtil.d("openLoginActivity -->>", "用户点击登录获取token失败：" + " _code==" + _code + "   _result==" + _result);
                    // Any other code also falls back to LoginActivity with FLAG_ACTIVITY_NEW_TASK,
                    // then closes the SDK's login page.
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    OneKeyLoginManager.getInstance().finishAuthActivity();

                }

            }
        });

    }
}
