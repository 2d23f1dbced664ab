/*
 * Prompts the user to start a video call to hostUserId. When the views are set up, it asks the
 * server for the user's free call coupon minutes and shows a note only when that number is
 * positive. Tapping the call button first offers a choice in CallNoteDialog if coupons exist, then
 * checks permissions and posts the call request with use_free as 1 or 0. A successful reply hands
 * the returned user info to AgoraCallHelper and dismisses this dialog, while known server error
 * codes open follow-up dialogs. A hostUserId of 0 blocks both showing and calling.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.HasCallCouponBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import app.config.AppConfig;
import log.LogUtil;

/**
 * Description:引导向指定用户发起视频通话的Dialog
 */
public class GuideCompleteCallDialog extends BaseDialog {
    /**
     * 0 means no target; both show() and checkPermissionAndCall() return early in that case.
     */
    private int hostUserId;
    /**
     * Passed only to the permission check; the inherited context field is used for dialogs,
     * intents and the loading view.
     */
    private FragmentActivity activity;
    /**
     * Free call minutes from the coupon request. It stays 0 until that request returns data, so a
     * tap before then calls without offering the coupon choice.
     */
    private int freeCallCoupon;
    @BindView(R.id.tv_coupon_note)
    TextView tvCouponNote;
    @BindView(R.id.tv_to_call)
    TextView mTvToCall;


    /**
     * 构造函数
     *
     * @param context context
     */
    public GuideCompleteCallDialog(@NonNull FragmentActivity context, int hostUserId) {
        super(context);
        this.hostUserId = hostUserId;
        this.activity = context;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide_complete_call;
    }

    @Override
    protected void initViews() {
        // The coupon lookup starts here, and its result later decides which path onClick takes.
        requestCallCoupon();
    }

    private void checkPermissionAndCall(boolean useFree) {
        // With no target, neither the permission prompt nor the request happens.
        if (hostUserId == 0) {
            return;
        }
        // The call is requested only when the callback reports the permission granted; a denial
        // shows a toast and stops.
        PermissionUtils.checkVideoPermission(activity, aBoolean -> {
            if (aBoolean) {
                requestCall(useFree);
            } else {
                ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
            }
        });
    }

    private void requestCallCoupon() {
        // Tagged with this dialog, so OkGo can cancel it by that tag.
        OkGo.<LzyResponse<HasCallCouponBean>>post(AppConfig.freeCallCheckNumUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HasCallCouponBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<HasCallCouponBean>> response) {
                        super.onError(response);
                        LogUtil.d("  onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<HasCallCouponBean>> response) {
                        // UI updates are skipped once the context or the bound note view is gone.
                        if (context == null || tvCouponNote == null) {
                            return;
                        }
                        // With no data, freeCallCoupon keeps its previous value and the note is
                        // left as it is.
                        if (response == null || response.body().data == null) {
                            LogUtil.d("  onError -->> null ");
                            return;
                        }
                        freeCallCoupon = response.body().data.getFree_call_coupon();
                        LogUtil.d(" free_call_coupon = " + freeCallCoupon);
                        // For example, 5 shows the note with 5 minutes of free calls, while 0 or a
                        // negative value hides it.
                        if (freeCallCoupon > 0) {
                            tvCouponNote.setVisibility(View.VISIBLE);
                            tvCouponNote.setText("可使用" + freeCallCoupon + "分钟免费通话券哦～");
                        } else {
                            tvCouponNote.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void showCallNoteDialog() {
        // Only shown when freeCallCoupon is positive; the choice comes back through the listener
        // set below.
        CallNoteDialog callNoteDialog = new CallNoteDialog(context);
        callNoteDialog.show();

        callNoteDialog.setOnChoiceListener(new CallNoteDialog.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                LogUtil.d("  pos = " + pos);
                // Position 0 spends a coupon (use_free 1); any other position calls without one
                // (use_free 0).
                if (pos == 0) {
                    checkPermissionAndCall(true);
                } else {
                    checkPermissionAndCall(false);
                }
            }
        });
    }

    private void requestCall(boolean useFree) {
        // The loading dialog is closed in onError, and in onSuccess before its null checks.
        LoadingDialogUtil.getInstance().showLoadingDialog(context, "加载中");
        OkGo.<LzyResponse<CallBean>>post(AppConfig.callVideoUrl)
                .params("host_user_id", String.valueOf(hostUserId))
                .params("use_free", useFree ? 1 : 0)
                .tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // Only MyServerException carries a code. Each recognised code opens its
                        // own dialog and returns, while unrecognised codes and other exceptions
                        // fall through to JsonCallback's default error handling.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException myServerException = (MyServerException) response.getException();
                            if (myServerException.getCode() == 100010) { //未绑定手机号码
                                // The hint shows the server's message, and OK opens
                                // BindPhoneActivity.
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(((MyServerException) response.getException()).getMsg());
                                commonDialog.setOkText("去绑定");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, BindPhoneActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                                return;
                            }
                            if (myServerException.getCode() == 100007) { //余额不足
                                // 100007, 100008 and 100009 each build this same dialog, whose OK
                                // opens TopUpMoneyActivity.
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(((MyServerException) response.getException()).getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                                return;
                            }
                            if (myServerException.getCode() == 100008) { //余额不足
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(((MyServerException) response.getException()).getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                                return;
                            }

                            if (myServerException.getCode() == 100013) {

                                // Shows the server's message in a single-button dialog with no
                                // listener attached.
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(context, "温馨提示");
                                oneButtonDialog.setShowHint(((MyServerException) response.getException()).getMsg());
                                // Only 100013 sets the button text. 100014 keeps
                                // OneButtonDialog's default.
                                oneButtonDialog.setCancalText("确定");
                                oneButtonDialog.show();
                                return;
                            }
                            if (myServerException.getCode() == 100009) { //余额不足
                                CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                                commonDialog.setShowHint(((MyServerException) response.getException()).getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                                return;
                            }
                            if (myServerException.getCode() == 100014) {
                                // Like 100013, this shows only the server's message and attaches
                                // no listener.
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(context, "温馨提示");
                                oneButtonDialog.setShowHint(((MyServerException) response.getException()).getMsg());
                                oneButtonDialog.show();
                                return;
                            }
                            // Unrecognised server codes still get the default handling.
                            super.onError(response);
                            return;
                        }
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if (context == null) {
                            return;
                        }
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // Without data or user info, no call is sent and this dialog stays open.
                        if (response == null || response.body().data == null
                                || response.body().data.getUser_info() == null) {
                            return;
                        }
                        // Set before the call is sent: a value of 1 maps to true, anything else to
                        // false.
                        AgoraCallHelper.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                        // Starts the outgoing call from CALL_FROM_NORMAL with the returned user info and
                        // jHConfig. This dialog closes only after the call is sent.
                        AgoraCallHelper.getInstance().sendVideoCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_NORMAL,response.body().data.jHConfig);
                        // Dismissed only after sendVideoCall returns, so a failed request leaves
                        // the dialog open for another try.
                        dismiss();
                    }
                });
    }

    @OnClick({R.id.iv_del, R.id.tv_to_call})
    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon dismisses without sending any request.
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_to_call:
                // The call goes ahead only when ClickUtils.isClickAllowed() returns true. Otherwise
                // the tap is ignored.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // With coupons, the user chooses first, and the choice then reaches
                // checkPermissionAndCall as the useFree flag.
                if (freeCallCoupon > 0) {
                    showCallNoteDialog();
                    return;
                }
                // No coupon is known, so the call goes ahead without using one.
                checkPermissionAndCall(false);
                break;
        }
    }

    @Override
    public void show() {
        // Without a target the dialog is never shown.
        if (hostUserId == 0) {
            return;
        }
        super.show();
    }
}
