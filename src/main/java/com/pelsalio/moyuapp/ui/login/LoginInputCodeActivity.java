/*
 * Shows the verification-code screen for a phone number and submits the code automatically as soon
 * as four characters are typed. With "from" at 0 it logs in; any other value binds the phone
 * instead. Login first gets an HTProtect token asynchronously and then posts the phone, the code,
 * the OpenInstall data and the token; on success it stores the session in Shareds and opens the
 * next screen. A Timer ticks once a second and posts to countDownHandler, which keeps the resend
 * label disabled during the countdown. mTimer is shared by recordTime, its task and onDestroy.
 */
package com.pelsalio.moyuapp.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.fm.openinstall.OpenInstall;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.AppUtil;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.util.Timer;
import java.util.TimerTask;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

import app.config.AppConfig;

public class LoginInputCodeActivity extends BaseActivity {

    @BindView(R.id.edt_input_num)
    EditText edt_input_num;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Read from the Intent extra "phone"; it is shown on screen and sent with every request made
     * here.
     */
    private String phone;
    /**
     * Created lazily by recordTime; set back to null either by the task when its count passes zero
     * or by onDestroy.
     */
    private Timer mTimer;
    /**
     * Read from the Intent extra "from" with default 0, and checked on every fourth character to
     * pick login or bindPhone.
     */
    private int from;//0-注册登录流程 1-绑定手机流程
    /**
     * Stays null until the OpenInstall callback in checkInvite runs, and is sent as the "bind"
     * param in login.
     */
    private String bindData;  //拉起app携带的参数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void init() {
        phone = getIntent().getStringExtra("phone");
        from = getIntent().getIntExtra("from", 0);
        tv_phone.setText(phone);
        // Focus the field and open the keyboard so the user can type the code without tapping
        // first.
        edt_input_num.setFocusable(true);
        edt_input_num.setFocusableInTouchMode(true);
        edt_input_num.requestFocus();
        edt_input_num.setFocusable(true);
        AppUtil.showSoftInput(this);
        edt_input_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Fires each time the text length becomes exactly 4. For example, typing 1, 12,
                // 123, 1234 submits once; deleting a digit and typing it again submits again.
                // Pasting five characters never submits.
                if (!TextUtils.isEmpty(s.toString()) && 4 == s.length()) {
                    if (from == 0) {
                        login(phone, s.toString());
                    } else {
                        bindPhone(phone, s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });

        // Starts the countdown at once, so resend stays disabled for the first minute on this
        // screen.
        recordTime();

        checkInvite();

    }

    /**
     * Asks OpenInstall for install parameters. The callback stores the data string in bindData for
     * login to send, and only logs the channel.
     */
    private void checkInvite(){
        OpenInstall.getInstall(new AppInstallAdapter(){
            @Override
            public void onInstall(AppData installData){
                String channelCode = installData.getChannel();
                bindData = installData.getData();
                LogUtils.d("onWakeUp -->> " , " channelCode = " +  channelCode +"  ,bindData = "+ bindData);
            }
        });
    }

    /**
     * Posts the phone to captchaGetUrl. The countdown restarts only on success; failures go to
     * JsonCallback's default onError.
     */
    private void getCode() {
        OkGo.<LzyResponse<LoginBean>>post(AppConfig.captchaGetUrl)
                .params("phone", phone)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // The label is only enabled after the earlier countdown has posted 0, so
                        // this normally starts a fresh 60-step countdown.
                        recordTime();
                    }
                });
    }

    /**
     * Posts the phone and code to phoneBindUrl, with a loading dialog shown from onStart until
     * onFinish. On success it just finishes, which returns to the screen that opened this one.
     */
    private void bindPhone(final String phone, String code) {

        OkGo.<LzyResponse<CommonBean>>post(AppConfig.phoneBindUrl)
                .params("phone", phone)
                .params("captcha", code)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {

                    @Override
                    public void onStart(Request<LzyResponse<CommonBean>, ? extends Request> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        finish();
                    }
                });
    }

    private void login(final String phone, String code) {
        // Login has two stages: get an anti-cheat token with a 3000 timeout, then send that token
        // together with the code. Any result code other than 200 stops at the toast.
        HTProtect.getTokenAsync(3000, "YOUR_HTPROTECT_APP_ID", new GetTokenCallback() {
            @Override
            public void onResult(AntiCheatResult result) {
                if (result.code == 200) {
                    // The token arrives asynchronously, so skip the request if the screen was
                    // destroyed in the meantime.
                    if (isDestroyed()) return;
                    // 调用二次校验的接口，将token传给服务端
                    UmEvent.onEventObject("login_phone", "手机号登录", "登录");
                    OkGo.<LzyResponse<LoginBean>>post(AppConfig.captchaCheckUrl)
                            .params("phone", phone)
                            .params("captcha", code)
                            .params("bind", bindData)
                            .params("yidun_token", result.token)
                            .tag(this)
                            .execute(new JsonCallback<LzyResponse<LoginBean>>() {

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

                                @Override
                                public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                                    // Checked again because the response can arrive after the user
                                    // has left. Without this check, prefs would be written and
                                    // activities started from a dead screen.
                                    if (mContext != null && !isDestroyed() && !isFinishing()) {
                                        // IM info can be absent, and then empty strings are stored
                                        // for both the IM token and the IM account.
                                        Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");
                                        Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                                        Shareds.getInstance().setToken(response.body().data.getToken());
                                        Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());
                                        Shareds.getInstance().setMyInfo(response.body().data.getUser_info());

                                        Shareds.getInstance().setShowInviteCode(response.body().data.show_invitecode);


                                        // A fix_profile of 0 goes to the main screen; any other
                                        // value sends the user to profile setup. Both branches
                                        // finish this screen so Back does not return to code
                                        // entry.
                                        if (response.body().data.getFix_profile() == 0) {
                                            UmEvent.onEventObject("login_success", "登录成功", "登录成功");
                                            MainActivity.toActivity();
                                        } else {
                                            UmEvent.onEventObject("login_register", "进入注册页", "进入注册页");
                                            Intent intent = new Intent(mContext, LoginSetUserInfoActivity.class);
                                            startActivity(intent);
                                        }
                                        finish();
                                    }
                                }
                            });
                } else {
                    ToastUtil.showToast("注册环境异常！");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so no messages are posted to the handler after destroy.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Built with no-arg Handler on the thread that creates the activity. It receives ticks from
     * the Timer thread and touches the views only there. An arg1 of 0 re-enables the resend label;
     * any other value shows the seconds left and keeps the label disabled.
     */
    Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            TextView btMessage = tv_time;
            if (btMessage != null) {
                if (msg.arg1 == 0) {
                    btMessage.setText("重新发送");
                    tv_time.setEnabled(true);

                } else {
                    btMessage.setText("重新发送（" + Integer.toString(msg.arg1) + "s）");
                    tv_time.setEnabled(false);                }
            }
        }
    };

    /**
     * Reuses the existing Timer or creates one, then schedules a task with no delay that repeats
     * every 1000 ms. Each task carries its own count, starting at 60.
     */
    public void recordTime() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        TimerTask timerTask = new TimerTask() {

            private int secondsLeft = 60;

            @Override
            public void run() {
                // Trace: the first run posts 59 and the run 59 seconds later posts 0, which
                // re-enables resend. The next run reaches -1 and cancels the whole Timer.
                secondsLeft -= 1;
                if (secondsLeft < 0) {
                    mTimer.cancel();
                    mTimer = null;
                    return;
                }
                if (countDownHandler != null) {
                    // The message is taken from the handler so that the view update runs on the
                    // handler's thread, not on the Timer thread.
                    Message msg = countDownHandler.obtainMessage(0);
                    msg.arg1 = secondsLeft;
                    msg.sendToTarget();
                }
            }
        };
        mTimer.schedule(timerTask, 0, 1000);

    }
}
