/*
 * Shows a withdrawal form, lets the user request a payout, and loads the form's data from the
 * server each time the screen resumes. `getData` fetches a `WithdrawBean` and keeps it in a field.
 * `dataToView` then fills the account and limit views and attaches a watcher that previews the
 * amount after fees. The submit button checks the agreement box, the amount and the unit multiple.
 * It then calls `withrdraw`, which fetches an HTProtect token before posting the request. A
 * successful request broadcasts an `EventBean` and closes the screen.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.me.WithdrawBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.acountCard.activity.AcountCardActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.math.BigDecimal;

import com.lzy.okgo.cache.CacheMode;

import app.config.AppConfig;

import log.LogUtil;

/**
 * 「提现」页面
 */

public class WithdrawActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_mingxi)
    TextView tv_mingxi;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_all_jinbi)
    TextView tv_all_jinbi;
    @BindView(R.id.tv_zhanghao)
    TextView tv_zhanghao;
    @BindView(R.id.tv_zhifubao_title)
    TextView tvTitle;
    @BindView(R.id.tv_tixian_jinbi)
    TextView tv_tixian_jinbi;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.edt_tixian)
    EditText edt_tixian;
    @BindView(R.id.tv_sub)
    TextView tv_sub;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_hint_4)
    TextView tv_hint_4;
    @BindView(R.id.tv_hint_5)
    TextView tv_hint_5;
    @BindView(R.id.tv_cost_note)
    TextView tvCostNote;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;


    /**
     * Null until `getData` succeeds; the text watcher, the submit check and the `tv_all` button
     * all read it and must cope with null.
     */
    private WithdrawBean withdrawBean;
    /**
     * Holds the last fee note shown; it keeps its old value when the input is cleared or cannot be
     * parsed.
     */
    private String costNoteText = "";

    /**
     * Fills the views from `withdrawBean`; returns early if the activity is finishing or
     * destroyed, because the network callback can arrive after the screen has closed.
     */
    private void dataToView() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (withdrawBean == null) {
            ToastUtil.showToast(R.string.msg_error_is_loading_data);
            return;
        }

        // Only type 0 gets the first label and icon; every other value falls to the second branch.
        if (withdrawBean.getAccount_type() == 0) {
            tvTitle.setText("收款账号（支付宝）");
            ivType.setImageResource(R.mipmap.icon_acount_zhifb);
        } else {
            tvTitle.setText("收款账号（银联）");
            ivType.setImageResource(R.mipmap.icon_acount_yinlian);
        }

        tv_all_jinbi.setText(withdrawBean.getIncome_coin() + "");
        tv_zhanghao.setText("账号：" + withdrawBean.getAccount());

        tv_tixian_jinbi.setText(withdrawBean.getWithdraw_limit() + "");
        tv_name.setText("姓名：" + withdrawBean.getReal_name());
        tv_hint_4.setText("本次提现金额至少为" + withdrawBean.getWithdraw_unit() + "的整数倍！");
        // An empty rules string hides the hint view entirely instead of showing a blank line.
        if (!TextUtils.isEmpty(withdrawBean.getRules())) {
            tv_hint_5.setText(withdrawBean.getRules());
        } else {
            tv_hint_5.setVisibility(View.GONE);
        }
        // Recomputes the net payout on each keystroke, so the note under the input always matches
        // the current text.
        edt_tixian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d("  onTextChanged = " + s);
                // Clearing the field returns here, so the previous note stays visible.
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                try {
                    if (withdrawBean == null) {
                        LogUtil.d("  withdrawBean  = " + null);
                        return;
                    }
                    // Input such as "." makes `valueOf` throw; the catch below only logs it, and
                    // the note is left unchanged.
                    double money = Double.valueOf(s.toString()); // 输入的金额
                    // Net amount is the input times one minus the fee fraction, rounded half-up to
                    // one decimal; e.g. `fee_percent` 0.1 and input 55 give 0.9 × 55 = 49.5, shown
                    // as 49.5.
                    double double1 = (1 - withdrawBean.getFee_percent()) * money;
                    double double2 = new BigDecimal(double1).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                    if (tvCostNote != null) {
                        tvCostNote.setVisibility(View.VISIBLE);
                        costNoteText = withdrawBean.getFee_tip() + ",本次提现到账" + double2 + "元";
                        tvCostNote.setText(costNoteText);
                    }




                } catch (Exception e) {
                    LogUtil.d("  Exception = " + e.toString());
                }



            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }





    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }



    /**
     * 获取信息
     */
    private void getData() {
        // Posts with caching disabled so limits and balance are always fresh; the dialog is closed
        // in both `onSuccess` and `onFinish`, and closing twice is harmless here.
        showLoadingDialog();
        OkGo.<LzyResponse<WithdrawBean>>post(AppConfig.withdrawInfoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WithdrawBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WithdrawBean>> response) {
                        closeLoadingDialog();
                        // If the body carries no data, `dataToView` sees null and shows the
                        // loading-error toast.
                        withdrawBean = response.body().data;
                        dataToView();
                    }

                    @Override
                    public void onError(Response<LzyResponse<WithdrawBean>> response) {
                        super.onError(response);
                        closeLoadingDialog();
                    }


                    @Override
                    public void onFinish() {
                        closeLoadingDialog();
                    }
                });
    }


    /**
     * Opens the agreement page in the shared web view, passing the address through the "url"
     * extra.
     */
    private void openXieYi() {
        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        intent.putExtra("url", "http://official.example/protocol_yzh.html");
        startActivity(intent);
    }




    private void withrdraw() {
        // The request is only sent after the token call returns, waiting up to 3000 ms; the amount
        // is read from the field at that moment, not when the button was tapped.
        HTProtect.getTokenAsync(3000, "YOUR_HTPROTECT_PRODUCT_ID",new GetTokenCallback() {
            @Override
            public void onResult(AntiCheatResult result) {
                // Only result code 200 leads to a request; any other code shows the environment
                // error toast and nothing is posted.
                if (result.code ==200){
                    StringBuilder builder = new StringBuilder();
                    builder.append("sync token:")
                            .append(result.token);
                    showLoadingDialog();
                    OkGo.<LzyResponse<CommonBean>>post(AppConfig.withdrawApplyUrl)
                            .params("withdraw_rmb", edt_tixian.getText().toString().trim())
                            .params("yidun_other", result.token)
                            .cacheMode(CacheMode.NO_CACHE)
                            .tag(this)
                            .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<CommonBean>> response) {

                                    // On success the server's tip is shown, other screens are
                                    // notified through `MessageEvent` with `pay_success` set, and
                                    // this screen finishes.
                                    ToastUtil.showToast(response.body().data.getTip());
                                    EventBean eventBean = new EventBean();
                                    eventBean.setPay_success(true);
                                    MessageEvent.getInstance().sendEventBean(eventBean);
                                    finish();
                                }

                                @Override
                                public void onError(Response<LzyResponse<CommonBean>> response) {
                                    super.onError(response);
                                }


                                @Override
                                public void onFinish() {
                                    // Closes the loading dialog for both success and error, since
                                    // `onError` itself does not close it.
                                    closeLoadingDialog();
                                }
                            });


                }else {
                    ToastUtil.showToast("注册环境异常！");
                }

            }
        });


    }


    @Override
    protected void init() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_mingxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WithdrawListActivity.class);
                startActivity(intent);
            }
        });
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when isClickAllowed reports a repeat, so one tap opens only one
                // agreement page.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                openXieYi();
            }
        });




        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: agreement box, empty text, parse, zero, unit multiple; the
                // first failure shows a toast and stops.
                if (!cbCheck.isChecked()){
                    ToastUtil.showToast("请先阅读并勾选《共享经济业务众包协议》");
                    return;
                }

                if (edt_tixian.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast("请输入提现金额");
                } else {
                    double tixian_jinbi;
                    try {
                        tixian_jinbi = Double.parseDouble(edt_tixian.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast("请输入提现金额");
                        return;
                    }
                    if (tixian_jinbi == 0) {
                        ToastUtil.showToast("请输入大于0的金额");
                    } else {
                        // Example: `withdraw_unit` 50 with input 120 leaves 120 % 50 = 20, so a
                        // toast is shown; input 150 leaves 0 and proceeds. When `withdrawBean` is
                        // still null this check is skipped.
                        if(withdrawBean!=null && tixian_jinbi%withdrawBean.getWithdraw_unit()!=0){
                            ToastUtil.showToast("提现的金额需要是"+withdrawBean.getWithdraw_unit()+"的倍数");
                        }else {
                            withrdraw();
                        }

                    }
                }


            }
        });


        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withdrawBean == null) {
                    return;
                }
                // Setting the text fires the watcher, so the fee note updates to the full limit;
                // the cursor is then moved to the end.
                edt_tixian.setText(withdrawBean.getWithdraw_limit() + "");
                edt_tixian.setSelection(edt_tixian.getText().toString().length());
            }
        });


        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AcountCardActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here refreshes the account shown after returning from `AcountCardActivity`,
        // but it also shows the loading dialog on every resume.
        getData();


    }
}
