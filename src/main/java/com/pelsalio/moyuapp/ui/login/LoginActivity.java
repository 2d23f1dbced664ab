/*
 * Runs the phone-number and social login screen. init wires the listeners. A trimmed 11-character
 * number enables the code button, which passes a consent gate, checks the number on the server,
 * requests a code and then hands off to LoginInputCodeActivity. The WeChat and QQ buttons pass the
 * same gate, get an openid through UMShareAPI and post it to the social login endpoint, which
 * saves the session into Shareds before moving on. The agreement links read a policy bean that
 * getAgreementUrl caches in SpUtils, and every network call is tagged with this activity.
 */
package com.pelsalio.moyuapp.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.login.PhoneCheckBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.PrivacyAgreeDialog;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SharedsOtherInfo;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.utils.Utils;
import com.pelsalio.moyuapp.view.KeyboardLayout;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.config.AppConfig;
import log.LogUtil;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.tv_weixin)
    TextView tv_weixin;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;
    @BindView(R.id.keyboard_layout)
    KeyboardLayout keyboard_layout;
    /**
     * Consent checkbox; each consent gate applies only while it is visible, and init always makes
     * it visible.
     */
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    /**
     * Hidden by initClick on every start.
     */
    @BindView(R.id.testAllLin)
    LinearLayout testAllLin;
    @BindView(R.id.testLin)
    LinearLayout testLin;
    @BindView(R.id.testCheck)
    CheckBox testCheck;
    @BindView(R.id.releseLin)
    LinearLayout releseLin;
    @BindView(R.id.releseCheck)
    CheckBox releseCheck;
    @BindView(R.id.apiStr)
    TextView apiStr;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    /**
     * Holds the ImmersionBar built in setStatusBar.
     */
    ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 获取隐私协议
     */
    public void getAgreementUrl() {
        // Runs in the background and nothing waits for it. Only a response whose body and data are
        // both non-null overwrites the cached bean, so a failed or empty reply keeps whatever was
        // cached before, and errors get only the JsonCallback default handling.
        OkGo.<LzyResponse<AgreementBean>>post(AppConfig.policyUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AgreementBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<AgreementBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AgreementBean>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            SpUtils.INSTANCE.setAgreementBean(response.body().data);
                        }
                    }
                });
    }

    @Override
    protected void init() {
        // The request is asynchronous, so the link handlers below may still read an older cached
        // bean, or none on a first run.
        getAgreementUrl();
        setStatusBar();
        cbCheck.setVisibility(View.VISIBLE);
        // Starts disabled because the field starts empty; the text watcher below is the only code
        // that enables it.
        tv_getcode.setEnabled(false);
        // Copies the box state into the global AppConfig.agreementChecked each time the user taps
        // it.
        cbCheck.setOnClickListener(view -> {
            if (cbCheck.isChecked()) {
                AppConfig.agreementChecked = true;
            } else {
                AppConfig.agreementChecked = false;
            }
        });
        initClick();
        edt_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enabled only when the trimmed text is exactly 11 characters: ten digits keep it
                // disabled, adding an eleventh enables it, and leading or trailing spaces are not
                // counted.
                tv_getcode.setEnabled(editable.toString().trim().length() == 11);
            }
        });
        tv_getcode.setOnClickListener(view -> {
            // Checks again at click time: empty input and any length other than 11 each get their
            // own toast, and only exactly 11 trimmed characters reach phone_check.
            if (edt_phone.getText().toString().trim().length() == 0) {
                ToastUtil.showToast("请输入手机号");
            } else if (edt_phone.getText().toString().trim().length() == 11) {
                phone_check();
            } else {
                ToastUtil.showToast("请输入11位手机号");
            }
        });
        tv_weixin.setOnClickListener(view -> {
            // Consent gate: if the visible box is unchecked, the dialog's OK ticks it and
            // continues the login, while cancel changes nothing. The return stops the login from
            // starting before the user answers.
            if (cbCheck.getVisibility() == View.VISIBLE
                    && !cbCheck.isChecked()) {
                showPriviteDialog(new PrivacyAgreeDialog.OnAgreeClickListener() {
                    @Override
                    public void onClickOk() {
                        cbCheck.setChecked(true);
                        weixinLogin();
                    }

                    @Override
                    public void onClickCancel() {
                    }
                });
                return;
            }
            weixinLogin();
        });
        tv_qq.setOnClickListener(view -> {
            // Same gate as the WeChat button, continuing with qqLogin.
            if (cbCheck.getVisibility() == View.VISIBLE
                    && !cbCheck.isChecked()) {
                showPriviteDialog(new PrivacyAgreeDialog.OnAgreeClickListener() {
                    @Override
                    public void onClickOk() {
                        cbCheck.setChecked(true);
                        qqLogin();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                return;
            }
            qqLogin();
        });
        keyboard_layout.setKeyboardListener((isShow, height) -> {
            // Stores the reported height only when it is nonzero and differs from the saved value,
            // so hide events with height 0 and repeated heights cause no writes.
            if (height != 0 && height != SharedsOtherInfo.getInstance().getKeyboardHeight()) {
                SharedsOtherInfo.getInstance().setKeyboardHeight(height);
            }
        });
        tv_xieyi.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
            AgreementBean bean = SpUtils.INSTANCE.getAgreementBean();
            AgreementBean.PolicyInfoDTO policy_info;
            // The server title and link are used only when the cached bean, its policy_info, the
            // agreement_url entry and a non-empty name all exist; otherwise a built-in title and
            // page are used. Only the name is tested, so a present name with an empty link_url is
            // still passed on.
            if (null != bean && null != (policy_info = bean.policy_info) &&
                    policy_info.agreement_url != null && !TextUtils.isEmpty(policy_info.agreement_url.name)) {
                intent.putExtra("title", bean.policy_info.agreement_url.name);
                intent.putExtra("url", bean.policy_info.agreement_url.link_url);
            } else {
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://app.example/protocol.html");
            }
            startActivity(intent);
        });
        tv_yinsi.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
            AgreementBean bean = SpUtils.INSTANCE.getAgreementBean();
            AgreementBean.PolicyInfoDTO policy_info;
            // Same fallback rule as the agreement link, applied to the policy_url entry.
            if (null != bean && null != (policy_info = bean.policy_info) && policy_info.policy_url != null
                    && !TextUtils.isEmpty(policy_info.policy_url.name)) {
                intent.putExtra("title", bean.policy_info.policy_url.name);
                intent.putExtra("url", bean.policy_info.policy_url.link_url);
            } else {
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://app.example/private.html");
            }
            startActivity(intent);
        });
    }

    public boolean hasChannel() {
        // True only when the install channel string exactly equals one of these two codes.
        return AppConfig.installChannel.equals("1006") || AppConfig.installChannel.equals("2004");
    }

    private void initClick() {
        // Keeps the test block hidden whenever the screen is set up.
        testAllLin.setVisibility(View.GONE);
    }

    private void restartApp() {
        // The flag is reset before the launch intent is started; CLEAR_TOP clears the activities
        // above the launcher screen, and this one is finished afterwards.
        AppConfig.sdkInitStarted = false;
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        LoginActivity.this.finish();
    }

    /**
     * 沉浸式状态栏
     */
    private void setStatusBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Draws the content under a transparent status bar with light icons, and turns off
        // ImmersionBar's keyboard handling.
        mImmersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * 显示隐私协议dialog
     */
    private void showPriviteDialog(PrivacyAgreeDialog.OnAgreeClickListener onAgreeClickListener) {
        // A new dialog is made for each call; the listener passed in decides what OK and cancel
        // do.
        PrivacyAgreeDialog privacyAgreeDialog = new PrivacyAgreeDialog(this);
        privacyAgreeDialog.setOnItemClickListener(onAgreeClickListener);
        privacyAgreeDialog.show();
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Skips the request if the activity has already been destroyed, for example when the phone
        // check finishes after the user has left.
        if (isDestroyed()) {
            return;
        }
        OkGo.getInstance();
        // Sends the trimmed phone number. On success it opens the code-entry screen with that
        // number and from=0, then finishes this screen so that Back does not return here.
        OkGo.<LzyResponse<LoginBean>>post(AppConfig.captchaGetUrl)
                .params("phone", edt_phone.getText().toString().trim())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // Returns early if the context or the bound views have been cleared before
                        // the response arrives.
                        if (mContext == null || edt_phone == null) {
                            return;
                        }
                        Intent intent = new Intent(mContext, LoginInputCodeActivity.class);
                        intent.putExtra("phone", edt_phone.getText().toString().trim());
                        intent.putExtra("from", 0);
                        startActivity(intent);
                        LoginActivity.this.finish();
                    }
                });
    }

    /**
     * 微信登录
     */
    private void weixinLogin() {
        // The platform result comes back through onActivityResult, which passes it to UMShareAPI.
        // On completion the openid from the returned map is posted with provider "weixin"; a
        // cancel is ignored here, unlike in qqLogin.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String openid = map.get("openid");
                qqOrWeiXinlogin("weixin", openid);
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

    /**
     * 检测手机是否可用
     */
    private void phone_check() {
        // Consent gate: hides the keyboard so it does not cover the dialog. OK ticks the box and
        // calls phone_check again, which then gets past the gate and goes on.
        if (cbCheck.getVisibility() == View.VISIBLE
                && !cbCheck.isChecked()) {
            hintSoftKeyboard();
            showPriviteDialog(new PrivacyAgreeDialog.OnAgreeClickListener() {
                @Override
                public void onClickOk() {
                    cbCheck.setChecked(true);
                    phone_check();
                }

                @Override
                public void onClickCancel() {
                }
            });
            return;
        }

        // The loading dialog stays up until the check succeeds or fails; only success goes on to
        // getCode.
        showLoadingDialog();
        OkGo.<LzyResponse<PhoneCheckBean>>post(AppConfig.phoneCheckUrl)
                .params("phone", edt_phone.getText().toString().trim())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<PhoneCheckBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<PhoneCheckBean>> response) {
                        // If the activity is finishing or gone, returns without closing the dialog
                        // or requesting a code.
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                            return;
                        }
                        closeLoadingDialog();
                        getCode();
                    }

                    @Override
                    public void onError(Response<LzyResponse<PhoneCheckBean>> response) {
                        super.onError(response);
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * qq登录
     */
    private void qqLogin() {

        // Same flow as weixinLogin but with provider "qq"; a cancel shows a toast.
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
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
            }
        };
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);

    }

    /**
     * qq或者微信登录
     *
     * @param type
     * @param openId
     */
    private void qqOrWeiXinlogin(String type, String openId) {
        // Posts the provider name and openid. The loading dialog opens in onStart and closes in
        // onFinish, which runs after both success and error, so neither branch has to close it.
        OkGo.<LzyResponse<LoginBean>>post(AppConfig.socialLoginUrl)
                .params("provider", type)
                .params("openid", openId)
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
                        if (mContext == null || isDestroyed() || isFinishing()) {
                            return;
                        }
                        // The session is saved before navigation: invite-code flag, token, user id
                        // and user info. The IM account and token are stored as empty strings when
                        // im_info is absent.
                        LogUtil.d(" onSuccess -->> ", response.body().data.getUser_info());
                        Shareds.getInstance().setShowInviteCode(response.body().data.show_invitecode);
                        Shareds.getInstance().setToken(response.body().data.getToken());
                        Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());
                        Shareds.getInstance().setMyInfo(response.body().data.getUser_info());
                        Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                        Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");
                        // A fix_profile of 0 goes straight to MainActivity; any other value, such
                        // as 1, opens LoginSetUserInfoActivity instead.
                        if (response.body().data.getFix_profile() == 0) {
                            MainActivity.toActivity();
                        } else {
                            Intent intent = new Intent(mContext, LoginSetUserInfoActivity.class);
                            startActivity(intent);
                        }
                        // Records the login-success event, then finishes so the login screen
                        // leaves the back stack.
                        UmEvent.onEventObject(UmEvent.LOGIN_SUCCESS, UmEvent.LOGIN_ACTIVITY_NAME, UmEvent.LOGIN_SUCCESS_NAME);
                        LoginActivity.this.finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The WeChat and QQ flows need this: UMShareAPI receives the platform result here and then
        // calls the UMAuthListener that was given to getPlatformInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void hintSoftKeyboard() {
        try {
            // Uses the phone field's window token and skips the call when the field is unbound or
            // not attached; any exception is ignored.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null && edt_phone != null && edt_phone.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(edt_phone.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }
}
