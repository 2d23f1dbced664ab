/*
 * Presents a quick video-call offer for the single user described by a SpeedVideoBean. initViews
 * fills in the profile, gender styling, price text and an optional preview video, then starts a
 * six-second countdown that closes the dialog on its own. Accepting first checks camera and
 * microphone permission, then posts to quickCallReceiveUrl. On success the returned conversation
 * goes to AgoraCallHelper, while known server error codes open follow-up dialogs. The autoHangUp
 * flag, shared by all handlers, decides in dismiss whether a rejection is posted to
 * quickCallRejectUrl, so every close except a successful accept reports one.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.SpeedVideoBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;

import app.config.AppConfig;
import log.LogUtil;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

public class SpeedVideoDialog extends BaseDialog {

    @BindView(R.id.speedVideoHead)
    RoundedImageView speedVideoHead;
    @BindView(R.id.speedVideoSex)
    ShapeTextView speedVideoSex;


    @BindView(R.id.speedVideoPlayer)
    SmallGSYVideoPlayer speedVideoPlayer;

    @BindView(R.id.speedVideoName)
    TextView speedVideoName;
    @BindView(R.id.speedVideoStartCoin)
    ShapeTextView speedVideoStartCoin;
    @BindView(R.id.speedVideoNewPerson)
    ShapeTextView speedVideoNewPerson;
    @BindView(R.id.speedVideoContent)
    TextView speedVideoContent;
    @BindView(R.id.speedVideoTip)
    TextView speedVideoTip;
    @BindView(R.id.speedVideoNoFace)
    TextView speedVideoNoFace;
    @BindView(R.id.speedVideoSatrt)
    ShapeLinearLayout speedVideoSatrt;
    @BindView(R.id.speedVideoHang)
    ShapeTextView speedVideoHang;
    /**
     * Must be non-null and carry user info, because initViews reads getUser_info without a check.
     */
    private SpeedVideoBean speedVideoBean;
    /**
     * Used as the owner for the permission request.
     */
    private FragmentActivity activity;

    /**
     * Created in initViews; it is cancelled in dismiss and also just before dismissing after a
     * successful accept.
     */
    private CountDownTimer countDownTimer;

    /**
     * When true, dismiss reports a rejection. Only a successful accept sets it to false, right
     * before its own dismiss.
     */
    private boolean autoHangUp=true;//主动挂断

    public SpeedVideoDialog(@NonNull FragmentActivity activity, SpeedVideoBean speedBeanItem) {
        super(activity);
        this.speedVideoBean = speedBeanItem;
        this.activity=activity;


    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_speed_video;
    }

    @Override
    protected void initViews() {

        SpeedVideoBean.UserInfoDTO user_info = speedVideoBean.getUser_info();
        ImageLoadeUtils.loadImage(user_info.getAvatar(), speedVideoHead);
        speedVideoName.setText(user_info.getNick_name());
        speedVideoSex.setText(String.valueOf(user_info.getAge()));

        // Gender 0 gets one colour and icon and shows the no-face notice, while hiding the
        // new-person badge and the tip. Any other value gets the other style, shows the badge, and
        // shows the tip only when its text is non-empty.
        if (user_info.getGender() == 0) {

            speedVideoSex.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(context, R.color.color_FF79B9)).intoBackground();
            speedVideoSex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sex_w_g, 0, 0, 0);
            speedVideoNewPerson.setVisibility(View.GONE);
            speedVideoTip.setVisibility(View.GONE);
            speedVideoNoFace.setVisibility(View.VISIBLE);
        } else {
            speedVideoSex.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(context, R.color.color_20BEFC)).intoBackground();
            speedVideoSex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sex_nan, 0, 0, 0);
            speedVideoNewPerson.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(user_info.getTips())) {
                speedVideoTip.setVisibility(View.GONE);
            } else {
                speedVideoTip.setVisibility(View.VISIBLE);
            }

            speedVideoNoFace.setVisibility(View.GONE);
        }

        // Example: a setting of 30 formats coin_start_video with 30; a value of 0 or less uses
        // coin_start_video_feed, which has no number.
        if (user_info.getVideo_coin_setting() > 0) {

            speedVideoStartCoin.setText(context.getResources().getString(R.string.coin_start_video, user_info.getVideo_coin_setting()));
        } else {
            speedVideoStartCoin.setText(context.getResources().getString(R.string.coin_start_video_feed));
        }

        speedVideoContent.setText(context.getResources().getString(R.string.speed_content_du, user_info.getPercent()));

        // With a link, the preview autoplays with touch disabled and replaces the avatar. Without
        // a link, only the avatar is shown.
        if (!TextUtils.isEmpty(user_info.getVideoLink())) {
            speedVideoPlayer.setUp(
                    user_info.getVideoLink(), true, "");
            speedVideoPlayer.setNotCanTouch(true);
            speedVideoPlayer.getStartButton().performClick();
            speedVideoPlayer.startPlayLogic();
            speedVideoPlayer.setVisibility(View.VISIBLE);
            speedVideoHead.setVisibility(View.GONE);
        } else {
            speedVideoPlayer.setVisibility(View.GONE);
            speedVideoHead.setVisibility(View.VISIBLE);
        }


        speedVideoNewPerson.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // The tip opens on top of this dialog while the countdown keeps running, so the
                // offer can still time out behind the tip.
                SpeedEventVideoTipDialog mSpeedTipDialog = new SpeedEventVideoTipDialog(context);
                mSpeedTipDialog.show();
            }
        });


        speedVideoHang.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // A manual reject leaves the flag true, so dismiss posts the rejection.
                autoHangUp=true;
                dismiss();
            }
        });

        speedVideoSatrt.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // The permission helper calls back with the result, and the callback may throw.
                PermissionUtils.checkVideoPermission(activity, this::startCallIfGranted);

            }

            private void startCallIfGranted(Boolean granted) throws Exception {
                if (granted) {
                    // A call starts only when the helper's call state is not 1. Otherwise the tap
                    // does nothing and the countdown continues.
                    if (AgoraCallHelper.getInstance().getCallState() != 1) {
                        startCall();
                    }
                } else {
                    ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
                }
            }
        });

        // Gives a six-second window with one tick per second. Integer division floors the value,
        // so 5,400 ms left shows as 5 on the reject button.
        countDownTimer = new CountDownTimer(6 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

                speedVideoHang.setText((millisUntilFinished / 1000) + " 拒绝接听");
            }

            @Override
            public void onFinish() {
                // A timeout counts as a rejection.
                autoHangUp=true;
                dismiss();

            }
        };

        countDownTimer.start();

    }

    /**
     * Shows a loading dialog, which each callback path closes. The request is tagged with this
     * dialog and bypasses the cache.
     */
    private void startCall() {
        LoadingDialogUtil.getInstance().showLoadingDialog(context, "加载中");
        PostRequest<LzyResponse<CallBean>> request = OkGo.<LzyResponse<CallBean>>post(AppConfig.quickCallReceiveUrl).cacheMode(CacheMode.NO_CACHE).tag(this);
        request.execute(new JsonCallback<LzyResponse<CallBean>>(false) {
            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                LogUtil.d("  onSuccess = " + new Gson().toJson(response.body().data));
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                CallBean data = response.body().data;
                // If data or its user_info is null, the loading dialog closes but this dialog
                // stays open and the countdown keeps running.
                if (data != null) {

                    ConversationBean convBean = data.getUser_info();
                    if (convBean == null) return;

                    // Starts the call with CALL_FROM_HEART and the returned jHConfig.
                    AgoraCallHelper.getInstance().speedVideoCall(convBean, CallConstants.CALL_FROM_HEART, data.jHConfig);

                    // The timer is cancelled and the flag cleared before dismiss, so an accepted
                    // call is not reported as a rejection.
                    if (countDownTimer != null) countDownTimer.cancel();
                    autoHangUp=false;
                    dismiss();

                }
            }

            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                super.onError(response);
                LoadingDialogUtil.getInstance().closeLoadingDialog();

                // Only MyServerException codes are mapped here. Other failures go to
                // JsonCallback's default handling and leave this dialog open.
                if (response.getException() instanceof MyServerException) {
                    MyServerException myServerException = (MyServerException) response.getException();
                    // Code 100010 offers BindPhoneActivity; 100007, 100008 and 100009 offer
                    // TopUpMoneyActivity; 100013 and 100014 show a one-button notice with the
                    // server's message. Any other code goes to the default handling.
                    if (myServerException.getCode() == 100010) {
                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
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
                    } else if (myServerException.getCode() == 100007) {
                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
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


                    } else if (myServerException.getCode() == 100008) {
                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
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
                    } else if (myServerException.getCode() == 100013) {
                        OneButtonDialog oneButtonDialog = new OneButtonDialog(context, "温馨提示");
                        oneButtonDialog.setShowHint(myServerException.getMsg());
                        oneButtonDialog.setCancalText("确定");
                        oneButtonDialog.show();
                    } else if (myServerException.getCode() == 100009) {
                        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
                        commonDialog.setShowHint(myServerException.getMsg());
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
                    } else if (myServerException.getCode() == 100014) {
                        OneButtonDialog oneButtonDialog = new OneButtonDialog(context, "温馨提示");
                        oneButtonDialog.setShowHint(myServerException.getMsg());
                        oneButtonDialog.show();
                    } else {
                        super.onError(response);
                    }

                    // Every server error ends here with autoHangUp still true, so closing this
                    // dialog also posts a rejection.
                    dismiss();
                } else {
                    super.onError(response);
                }
            }
        });

    }
    /**
     * Posts the rejection without waiting on the result; success and failure are only logged.
     */
    private void reportHangUp() {

        PostRequest<LzyResponse<Object>> request = OkGo.<LzyResponse<Object>>post(AppConfig.quickCallRejectUrl).cacheMode(CacheMode.NO_CACHE).tag(this);
        request.execute(new JsonCallback<LzyResponse<Object>>(false) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                LogUtil.d("  onSuccess = " + new Gson().toJson(response.body().data));

            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                LogUtil.d(" onError -->> ");

            }
        });

    }

    /**
     * Every close path comes through here: hang up, timeout, back press, server error and accept.
     * The timer is cancelled afterwards so that a later onFinish cannot dismiss again and post a
     * second rejection.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (autoHangUp)reportHangUp();

        if (countDownTimer != null) countDownTimer.cancel();
    }
}
