/*
 * Runs a QQ sign-in screen that has no content of its own. init asks the social SDK for the QQ
 * user's platform info, and onActivityResult passes the SDK's result back to it. onComplete then
 * sends the returned openid to the social-login endpoint. A successful server reply stores the
 * token, user id, profile and IM credentials in the Shareds singleton, then opens the main screen
 * or profile setup depending on fix_profile, and closes this activity. The loading dialog follows
 * the request's onStart and onFinish callbacks.
 */
package com.pelsalio.moyuapp.ui.entrance;

import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.login.LoginSetUserInfoActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.config.AppConfig;
import log.LogUtil;

public class QQLoginCenterActivity extends BaseActivity {

    /**
     * Starts the QQ authorization. The listener fires only after onActivityResult has handed the
     * result to the same UMShareAPI instance.
     */
    private void qqLogin() {
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Only the openid is read from the returned map. It is sent with provider "qq".
                String openid = map.get("openid");
                qqOrWeiXinlogin("qq", openid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Utils.showUMShareError(throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.showToast("取消授权");
                finish();
            }
        });
    }

    /**
     * Posts provider and openid as form parameters. tag(this) links the request to this activity,
     * so OkGo can cancel it by that tag.
     */
    private void qqOrWeiXinlogin(String provider, String openid) {
        OkGo.<LzyResponse<LoginBean>>post(AppConfig.socialLoginUrl)
                .params("provider", provider)
                .params("openid", openid)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // The reply can arrive after the activity is closing, so the guard keeps
                        // it from writing the session or starting screens from a dead activity.
                        if (mContext == null || isDestroyed() || isFinishing()) {
                            return;
                        }
                        LogUtil.d(" onSuccess -->> ", response.body().data.getUser_info());
                        Shareds.getInstance().setToken(response.body().data.getToken());
                        Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());
                        Shareds.getInstance().setMyInfo(response.body().data.getUser_info());
                        // When the reply has no IM info, empty strings are stored for the IM
                        // account and token instead of null.
                        Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                        Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");
                        Shareds.getInstance().setShowInviteCode(response.body().data.show_invitecode);
                        // A fix_profile of 0 goes to the main screen. Any other value, such as 1,
                        // opens the profile-setup screen.
                        if (response.body().data.getFix_profile() == 0) {
                            MainActivity.toActivity();
                        } else {
                            Intent intent = new Intent(mContext, LoginSetUserInfoActivity.class);
                            startActivity(intent);
                        }
                        UmEvent.onEventObject(UmEvent.LOGIN_SUCCESS, UmEvent.LOGIN_ACTIVITY_NAME, UmEvent.LOGIN_SUCCESS_NAME);
                        // Finishing after navigation takes this screen off the back stack, so Back
                        // does not return to it.
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onStart(Request<LzyResponse<LoginBean>, ? extends Request> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_trans_empty_layout;
    }

    @Override
    protected void init() {
        // The login starts as soon as the activity is set up, without waiting for any user input.
        qqLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将授权结果转交给友盟 SDK 处理
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        umShareAPI.onActivityResult(requestCode, resultCode, data);

    }

}
