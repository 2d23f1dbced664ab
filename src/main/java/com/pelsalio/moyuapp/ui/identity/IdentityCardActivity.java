/*
 * Runs a real-name identity check. The user enters a name and an ID-card number; after validation
 * and a permission check, the screen gets an HTProtect token, asks the server for a certify id
 * (sending ZIMFacade meta info), and launches ZIMFacade verification with that id. When the
 * verifier calls back, refreshResult gets a fresh token and posts the certify id and the stored
 * biz_no to the result URL; success finishes the screen and posts GetUserInfoEvent. A separate
 * link opens IdentityManMadeActivity with the typed values, and a SumbitCardEvent closes this
 * screen. EventBus registration in init is paired with unregistration in onDestroy.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.content.Intent;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.IdentityTokenBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.event.GetUserInfoEvent;
import com.pelsalio.moyuapp.event.SumbitCardEvent;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.IdCardUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;

import log.LogUtil;

public class IdentityCardActivity extends BaseActivity {


    @BindView(R.id.ed_name)
    EditText   edName;
    @BindView(R.id.ed_card)
    EditText   edCard;
    @BindView(R.id.tv_next)
    TextView   tvNext;
    @BindView(R.id.tv_people_identity)
    TextView   tvPeopleIdentity;


    /**
     * Set from the first server reply in getToken and read by refreshResult for biz_no; if it is
     * still null there, an empty biz_no is sent.
     */
    private IdentityTokenBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_card;
    }

    @Override
    protected void init() {
        super.init();
        // Html.fromHtml turns the font tag into styled text, so only the second part of the
        // sentence is drawn in the given color.
        tvPeopleIdentity.setText(Html.fromHtml("认证遇到问题，<font color='#F55363'>点击这里人工验证</font>"));
        // Paired with the unregister in onDestroy; without it, EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().register(this);
    }


    /**
     * Any SumbitCardEvent posted while this activity is registered closes it; ThreadMode.MAIN
     * delivers the event on the main thread, so finish is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SumbitCardEvent event) {
        if (isDestroyed() || isFinishing()) return;
        finish();
    }


    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_people_identity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                if (!ClickUtils.isClickAllowed()) return;
                checkInfo();
                break;

            case R.id.tv_people_identity:
                if (!ClickUtils.isClickAllowed()) return;
                toPeopleIdentity();
                break;
        }
    }

    /**
     * Checks in order: a non-empty name, a non-empty card number, then IdCardUtils.isIdCardNum.
     * The first failure shows a toast and stops. Only after all three pass is the keyboard hidden
     * and the permission requested, and getToken runs only when permission is granted.
     */
    private void checkInfo() {
        String name = edName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入名字");
            return;
        }
        String cardId = edCard.getText().toString();
        if (TextUtils.isEmpty(cardId)) {
            ToastUtil.showToast("请输入身份证号");
            return;
        }
        if (!IdCardUtils.isIdCardNum(cardId)) {
            ToastUtil.showToast("请输入正确的身份证号");
            return;
        }
        // An exception thrown by hideKeyboard or by starting the permission check is caught and
        // only logged, so the flow stops with no message to the user.
        try{
            hideKeyboard();
            PermissionUtils.checkIdentityPermission(this,(granted)->{
                if(granted){
                    getToken(name,cardId);
                }else{
                    ToastUtil.showToast(CallConstants.MSG_NEED_CAMERA_PERMISSION);
                }
            });
        }catch (Exception e){
            LogUtil.d("  Exception = " + e.getMessage());
        }

    }

    /**
     * Requests an HTProtect token with a 3000 ms timeout; any code other than 200 shows an error
     * toast and stops before a network call. With 200, the token is sent as yidun_other together
     * with the name, card number, ver "2" and the ZIMFacade meta info.
     */
    private void getToken(String name, String cardId) {
        HTProtect.getTokenAsync(3000, "YOUR_YIDUN_PRODUCT_ID", new GetTokenCallback() {
            @Override
            public void onResult(AntiCheatResult antiCheatResult) {
                if (antiCheatResult.code == 200) {
                    new StringBuilder().append("sync token:").append(antiCheatResult.token);
                } else {
                    ToastUtil.showToast("注册环境异常！");
                    return;
                }

                // The loading dialog opened here is closed in onError, and in onSuccess only when
                // the activity is still alive.
                LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "");
                String metaInfo = ZIMFacade.getMetaInfos(IdentityCardActivity.this);
                OkGo.<LzyResponse<IdentityTokenBean>>post(AppConfig.aliyunVerifyTokenUrl)
                        .params("real_name", name)
                        .params("yidun_other", antiCheatResult.token)
                        .params("id_card", cardId)
                        .params("ver",  "2")
                        .params("metaInfo", metaInfo)
                        .tag((this))
                        .execute(new JsonCallback<LzyResponse<IdentityTokenBean>>() {

                            @Override
                            public void onSuccess(Response<LzyResponse<IdentityTokenBean>> response) {
                                // If the activity is gone the reply is ignored; the dialog close
                                // below is then skipped as well.
                                if (isDestroyed() || isFinishing()) return;
                                LoadingDialogUtil.getInstance().closeLoadingDialog();
                                LogUtil.d("  onSuccess = " + response.toString());
                                // A null body returns with no toast, and data with an empty
                                // certify id does nothing either; only null data shows the failure
                                // toast.
                                if (response.body() == null) return;
                                data = response.body().data;
                                if (data != null) {
                                    String certifyId = data.getCertify_id();
                                    if (!TextUtils.isEmpty(certifyId)) {
                                        toIdentity(certifyId);
                                    }
                                } else {
                                    ToastUtil.showToast(" 获取token失败! ");
                                }
                            }

                            @Override
                            public void onError(Response<LzyResponse<IdentityTokenBean>> response) {
                                super.onError(response);
                                LoadingDialogUtil.getInstance().closeLoadingDialog();
                                // A MyServerException carries the server's message, which is shown
                                // to the user; any other failure shows a generic toast.
                                if (null != response && null != response.getException()
                                        && response.getException() instanceof MyServerException) {
                                    MyServerException serverException = (MyServerException) response.getException();
                                    ToastUtil.showToast("" + serverException.getMsg());
                                } else {
                                    ToastUtil.showToast(" onError ");
                                }
                                LogUtil.d("  onError = " + response.toString());
                            }
                        });
            }
        });

    }

    /**
     * Starts ZIMFacade verification for the certify id. The ZIMResponse is not inspected: every
     * callback, whatever its outcome, calls refreshResult and returns true, and the server's reply
     * to refreshResult decides what the user sees.
     */
    private void toIdentity(String certifyId) {
        ToastUtil.showToast("正在打开认证界面，请稍等");
        ZIMFacadeBuilder.create(this)
                .verify(certifyId, true, null, new ZIMCallback() {
                    @Override
                    public boolean response(ZIMResponse zimResponse) {
                        refreshResult(certifyId);
                        return true;
                    }
                });
    }

    /*
     *   刷新结果
     */
    private void refreshResult(String certifyId) {
        // Follows the same token step as getToken: a fresh token is requested, and a non-200 code
        // stops with a toast. It then posts biz_no from data, the token, ver "2" and the certify
        // id to the result URL.
        HTProtect.getTokenAsync(3000, "YOUR_YIDUN_PRODUCT_ID", new GetTokenCallback() {
            @Override
            public void onResult(AntiCheatResult antiCheatResult) {
                if (antiCheatResult.code == 200) {
                    new StringBuilder().append("sync token:").append(antiCheatResult.token);
                } else {
                    ToastUtil.showToast("注册环境异常！");
                    return;
                }
                LogUtil.d(" biz_no " + (data == null ? "" : data.getBiz_no()));
                OkGo.<LzyResponse<Object>>post(AppConfig.aliyunVerifyResultUrl)
                        .params("biz_no", data != null ? data.getBiz_no() : "")
                        .params("yidun_other", antiCheatResult.token)
                        .params("ver", "2")
                        .params("certify_id", certifyId)
                        .tag((this))
                        .execute(new JsonCallback<LzyResponse<Object>>() {

                            @Override
                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                LogUtil.d(" refreshResult onSuccess ");
                                // finish only schedules the close, so the GetUserInfoEvent post on
                                // the next line still runs.
                                finish();
                                EventBus.getDefault().post(new GetUserInfoEvent());
                            }

                            @Override
                            public void onError(Response<LzyResponse<Object>> response) {
                                super.onError(response);
                                LogUtil.d(" refreshResult onError ");
                                // Shows the server's message for a MyServerException; other
                                // failures show a generic retry toast, and the screen stays open.
                                if (null != response && null != response.getException()
                                        && response.getException() instanceof MyServerException) {
                                    MyServerException serverException = (MyServerException) response.getException();
                                    if (null != serverException) {
                                        ToastUtil.showToast(serverException.getMsg());
                                    } else {
                                        ToastUtil.showToast("认证失败，请重试");
                                    }
                                } else {
                                    ToastUtil.showToast("认证失败，请重试");
                                }
                            }
                        });
            }
        });

    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Returns early when there is no context, focused view or window token. Otherwise it asks
        // InputMethodManager to hide the keyboard with HIDE_NOT_ALWAYS, which keeps a keyboard the
        // user opened explicitly.
        if (mContext == null) return;
        View view = getCurrentFocus();
        if (view == null) return;
        IBinder iBinder = view.getWindowToken();
        if (iBinder == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 人工验证
     */
    private void toPeopleIdentity() {
        // Passes the typed name as it is, but passes the card number only when IdCardUtils accepts
        // it, otherwise an empty string, so the next screen receives both extras in every case.
        Intent intent = new Intent(this, IdentityManMadeActivity.class);
        String name = "";
        if (null != edName) {
            name = edName.getText().toString();
        }
        intent.putExtra("name", name);
        String cardId = "";
        if (null != edCard && IdCardUtils.isIdCardNum(edCard.getText().toString())) {
            cardId = edCard.getText().toString();
            intent.putExtra("cardId", cardId);
        } else {
            intent.putExtra("cardId", "");
        }

        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so this activity stops receiving SumbitCardEvent once
        // destroyed.
        EventBus.getDefault().unregister(IdentityCardActivity.this);
    }
}
