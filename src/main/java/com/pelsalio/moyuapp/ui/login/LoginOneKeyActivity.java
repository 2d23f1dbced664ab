/*
 * Lets the user sign in with QQ or WeChat through UMShareAPI. Each button fetches that platform's
 * user info and takes the "openid" from it. qqOrWeiXinlogin then posts the openid with a provider
 * name to socialLoginUrl. On success the user, session and IM data go into Shareds, and the user
 * moves on to the main screen or to profile setup.
 */
package com.pelsalio.moyuapp.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import com.lzy.okgo.OkGo;
import app.config.AppConfig;

public class LoginOneKeyActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_other_phone)
    TextView tv_other_phone;

    @BindView(R.id.tv_qq)
    TextView tv_qq;

    @BindView(R.id.tv_weixin)
    TextView tv_weixin;

    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;

    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_one_key;
    }

    @Override
    protected void init() {
        // The WeChat and QQ buttons differ only in the platform they ask and the provider string
        // they send.
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weixinLogin();
            }
        });

        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qqLogin();
            }
        });

        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        tv_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }


    /**
     * getPlatformInfo asks QQ for the user's profile. onComplete passes the openid on with the
     * provider "qq", errors go to Utils.showUMShareError, and a cancel shows a toast.
     */
    private void qqLogin() {
        UMShareAPI.get(LoginOneKeyActivity.this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // map.get returns null when the key is absent, and that value is passed on
                // unchanged.
                String openid = map.get("openid");
                qqOrWeiXinlogin("qq",openid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Utils.showUMShareError(throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.showToast("取消授权");
            }
        });
    }


    /**
     * The provider string, "qq" or "weixin", tells the server which platform the openid belongs
     * to. A loading dialog is shown from onStart until onFinish.
     */
    private void qqOrWeiXinlogin(String provider,String openid) {
        OkGo.<LzyResponse<LoginBean>>post(AppConfig.socialLoginUrl)
                .params("provider", provider)
                .params("openid", openid)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {

                    @Override
                    public void onStart(Request<LzyResponse<LoginBean>, ? extends Request> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // Stores the user id and profile, then the IM token and account, which are
                        // empty strings when im_info is absent, then the session token and the
                        // invite-code flag.
                        Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());
                        Shareds.getInstance().setMyInfo(response.body().data.getUser_info());
                        Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");
                        Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                        Shareds.getInstance().setToken(response.body().data.getToken());
                        Shareds.getInstance().setShowInviteCode(response.body().data.show_invitecode);
                        Shareds.getInstance().setShowInviteCode(response.body().data.show_invitecode);
                        // A fix_profile of 0 goes to the main screen; any other value goes to
                        // profile setup. finish removes this screen either way.
                        if (response.body().data.getFix_profile() == 0) {
                            MainActivity.toActivity();
                        } else {
                            Intent intent = new Intent(mContext, LoginSetUserInfoActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    }
                });
    }




    /**
     * Follows the same flow as qqLogin with SHARE_MEDIA.WEIXIN and provider "weixin", except that
     * a cancel does nothing visible.
     */
    private void weixinLogin() {
        UMShareAPI.get(LoginOneKeyActivity.this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {


            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The openid taken here is the only platform field the login request uses.
                String openid = map.get("openid");
                qqOrWeiXinlogin("weixin",openid);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Utils.showUMShareError(throwable);

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }


}
