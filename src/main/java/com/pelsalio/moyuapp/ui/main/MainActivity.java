package com.pelsalio.moyuapp.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.config.AppConfig;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.accost.AccostExtraBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;
import com.pelsalio.moyuapp.bean.base.httpbean.AppConfigInfoBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.home.LeakCallBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.callhelper.CallFlags;
import com.pelsalio.moyuapp.dialog.CommonDialog;
import com.pelsalio.moyuapp.dialog.LogoutDialog;
import com.pelsalio.moyuapp.dialog.MissCallDialog;
import com.pelsalio.moyuapp.dialog.OnlineDialog;
import com.pelsalio.moyuapp.dialog.OneButtonDialog;
import com.pelsalio.moyuapp.dialog.UnReadMsgDialog;
import com.pelsalio.moyuapp.event.AppConfigEvent;
import com.pelsalio.moyuapp.event.CallEvaluateEvent;
import com.pelsalio.moyuapp.event.CompleteHeadEvent;
import com.pelsalio.moyuapp.event.CompressHeadEvent;
import com.pelsalio.moyuapp.event.FastClickEvent;
import com.pelsalio.moyuapp.event.FirstCallPayEvent;
import com.pelsalio.moyuapp.event.GetUserInfoEvent;
import com.pelsalio.moyuapp.event.GuideWomanCallEvent;
import com.pelsalio.moyuapp.event.LeakCallEvent;
import com.pelsalio.moyuapp.event.LoginOutEvent;
import com.pelsalio.moyuapp.event.MainTabEvent;
import com.pelsalio.moyuapp.event.MessageIntimacyEscalationEvent;
import com.pelsalio.moyuapp.event.ReadMsgEvent;
import com.pelsalio.moyuapp.event.ShowUnreadDialogEvent;
import com.pelsalio.moyuapp.event.TaskActionEvent;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.eventbean.QuickChatBean;
import com.pelsalio.moyuapp.location.LocationHelper;
import com.pelsalio.moyuapp.ui.evaluate.activity.CallEvaluateActivity;
import com.pelsalio.moyuapp.ui.home.UserEditInfoActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityHeadActivity;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.fragment.MessageNewFragment;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallHelper;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.update.UpdateUtil;
import com.pelsalio.moyuapp.update.WeakHandler;
import com.pelsalio.moyuapp.utils.AppShortCutUtil;
import com.pelsalio.moyuapp.utils.AppUtil;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.DateUtils;
import com.pelsalio.moyuapp.utils.DownLoadUtils;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.JumpWebUtil;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.MessageUtils;
import com.pelsalio.moyuapp.utils.MsgHelper;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.RongPushReceiver;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SharedsOtherInfo;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.vestday.fragments.VestDynamicFragment;
import com.pelsalio.moyuapp.vestday.fragments.VestHomeAllFragment;
import com.pelsalio.moyuapp.vestday.fragments.VestNewMeFragment;
import com.pelsalio.moyuapp.view.MyViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.garnevik.wchat.util.ToastUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import com.lzy.okgo.cache.CacheMode;

import com.lcw.library.imagepicker.ImagePicker;

import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lzy.okgo.request.PostRequest;

import callstate.CallStateCallback;

public class MainActivity extends BaseActivity implements Observer {
    protected ImmersionBar mImmersionBar;

    @BindView(R.id.fl_message)
    FrameLayout fl_message;

    @BindView(R.id.vp_main)
    MyViewPager vpMain;

    @BindView(R.id.tv_home)
    TextView tvHome;

    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;

    @BindView(R.id.tv_message)
    TextView tvMsg;

    @BindView(R.id.tv_chat_message_count)
    TextView tvMsgCount;

    @BindView(R.id.tv_me)
    TextView tvMe;

    private LogoutDialog mLogOutDialog;
    private MainTabAdpter mAdapter;
    private long loadInfoTime;//页面回来刷新一下用户信息
    private long curClickTime;//点击底部switch时间
    private boolean isLoadUserInfo;//是否正在加载用户信息
    private boolean isLoadMissCall;//是否正在加载漏接列表
    private boolean isRongYunLogin;//是否登陆融云成功

    private IRongCoreListener.ConnectionStatusListener connectionStatusListener;
    private int connNum = 0;
    private List<PermissionItem> permissionItems = new ArrayList<>();
    private OnlineDialog onlineDialog;
    private static final int REQUEST_CODE_CHOOSE_IMAGE_MORE = 102;
    private boolean huawei = false;
    private AccostExtraBean msgExtra = new AccostExtraBean();

    File imageFile;
    File soundFile;
    File videoFile;

    // 0: check for an app update, 1: listen to the IM connection status
    private WeakHandler weakHandler = new WeakHandler(message -> {
        if (isFinishing()) {
            return false;
        }
        if (message.what == 0) {
            UpdateUtil.updateDiy(mContext, 1);
        } else if (message.what == 1) {
            setIMStatusListener();
            AppUtil.hideSoftInput(mContext);
        }
        return false;
    });
    Handler mChatHandler = new Handler();

    private void DownLoadFile(String url, DownLoadUtils.onCallBack callback) {
        DownLoadUtils.downFile(url, new DownLoadUtils.onCallBack() {
            @Override
            public void onError(Response<File> response) {
                LogUtils.d(" DownLoadFile  onError ");
                callback.onError(response);
            }

            @Override
            public void onSuccess(File o) {
                LogUtils.d(" DownLoadFile  onSuccess ");
                callback.onSuccess(o);
            }
        });

    }

    final void callVideo(int toUserId) {
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "加载中");
        PostRequest<LzyResponse<CallBean>> post = OkGo.<LzyResponse<CallBean>>post(AppConfig.callVideoUrl)
                .params("host_user_id", toUserId + "");
        post.tag(MyApplication.getInstance()).
                execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if (mContext == null) {
                            return;
                        }
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        if (response == null || response.body().data == null || response.body().data.getUser_info() == null) {
                            return;
                        }
                        AgoraCallHelper.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                        AgoraCallHelper.getInstance().sendVideoCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_NORMAL, response.body().data.jHConfig);
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        if (response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();

                            if (exception.getCode() == 100010) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去绑定");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100007) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100008) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100013) {
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
                                oneButtonDialog.setShowHint(exception.getMsg());
                                oneButtonDialog.setCancalText("确定");
                                oneButtonDialog.show();
                            } else if (exception.getCode() == 100009) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100014) {
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
                                oneButtonDialog.setShowHint(exception.getMsg());
                                oneButtonDialog.show();
                            } else {
                                super.onError(response);
                            }
                        } else {
                            super.onError(response);
                        }

                    }
                });
    }

    private void checkPermissions() {
        if (mContext == null) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (huawei) {
            return;
        }
        RxPermissions permission = new RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission.request(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        getLocationInfo();
                    });
        } else {
            permission.request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        getLocationInfo();
                    });
        }
    }

    private void clearNotify() {
        NotificationManager manager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(1);
    }

    private void getAppConfigInfo() {
        OkGo.<LzyResponse<AppConfigInfoBean>>post(AppConfig.appInfoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AppConfigInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AppConfigInfoBean>> response) {
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }

                        /**
                         * 通过EventBus通知页面
                         */

                        EventBus.getDefault().post(new AppConfigEvent(response.body().data));

                        AppConfig.showFirstTopUp = response.body().data.getFirst_recharge_pop();
                        SpUtils.put("SHOW_SHORT_VIDEO", response.body().data.short_video);
                        SpUtils.put("SHOW_YH_VIDEO", response.body().data.dis_video_status);
                        if (response.body().data.getClear_msg_minutes() > 0) {
                            AppConfig.clearMsgMinutes = response.body().data.getClear_msg_minutes();
                        }

                        if (response.body().data != null && response.body().data.getAsset_host() != null) {
                            SpUtils.put("image", response.body().data.getAsset_host().getImage());
                            SpUtils.put("voice", response.body().data.getAsset_host().getVoice());
                            SpUtils.put("video", response.body().data.getAsset_host().getVideo());
                        } else {
                            SpUtils.put("image", "http://photo.oss.example/");
                            SpUtils.put("voice", "http://voice.oss.example/");
                            SpUtils.put("video", "http://voice.oss.example/");
                        }
                        initMainTab();
                    }

                    @Override
                    public void onError(Response<LzyResponse<AppConfigInfoBean>> response) {
                        super.onError(response);
                        SpUtils.put("image", "http://photo.oss.example/");
                        SpUtils.put("voice", "http://voice.oss.example/");
                        SpUtils.put("video", "http://voice.oss.example/");
                        initMainTab();
                    }
                });
    }

    private void getImage() {
        ImagePicker.getInstance()
                .setTitle("图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(0)
                .setShowOriginal(false)
                .setImageLoader(new GlideLoader())
                .start(mContext, REQUEST_CODE_CHOOSE_IMAGE_MORE);
    }

    private void getLocationInfo() {
        LocationHelper.getInstance().startLocaltion();
    }

    private void getOpenWakeUp() {
    }

    private void getUserInfo() {
        if (isLoadUserInfo) {
            return;
        }
        isLoadUserInfo = true;
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(AppConfig.myProfileUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isLoadUserInfo = false;
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        Shareds.getInstance().setMyInfo(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        super.onError(response);
                        isLoadUserInfo = false;
                    }
                });
    }

    private void initIM() {
        MessageEvent.getInstance();
        MessageEvent.getInstance().addObserver(this);
        loginIM();
        AgoraCallHelper.getInstance().login(Shareds.getInstance().getImAccount());
        if (MyApplication.getInstance().videoManager() == null) {
            MyApplication.getInstance().initFU();
        }
        weakHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private void initMainTab() {

        if (fl_message != null) {
            fl_message.setEnabled(false);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (fl_message != null) {
                                fl_message.setEnabled(true);
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (fl_message != null) {
                                fl_message.setEnabled(true);
                            }
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();

        Uri mIntent = getIntent().getData();
        String scheme = "";
        if (mIntent != null) {
            scheme = mIntent.getScheme();
        } else {
            scheme = getIntent().getStringExtra("scheme");
        }

        if (mAdapter == null) {
            mAdapter = new MainTabAdpter(getSupportFragmentManager());
            vpMain.setAdapter(mAdapter);
        }
        mAdapter.clear();
        vpMain.setOffscreenPageLimit(4);
        mAdapter.addFragment(new VestHomeAllFragment());
        mAdapter.addFragment(new VestDynamicFragment());
        mAdapter.addFragment(new MessageNewFragment());
        mAdapter.addFragment(new VestNewMeFragment());
        mAdapter.notifyDataSetChanged();

        if (TextUtils.isEmpty(scheme) || !scheme.equals("rong")) {
            setMainIndex("main");
        } else {
            setMainIndex("msg");
        }
        getAgreementUrl();
    }

    private void reConnectIM() {
        if (connNum <= 5) {
            loginIM();
        }
        connNum++;
    }

    private void removeConnectionStatusListener() {
        if (connectionStatusListener != null) {
            RongCoreClient.removeConnectionStatusListener(connectionStatusListener);
        }
    }

    private void requestLocationPermissions() {
        if (mContext == null) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        PermissionUtils.checkLocationPermission(this, value -> {
            if (value) {
                getLocationInfo();
                SharedsOtherInfo.getInstance().putLong("DENIDE_LOCATION_EVENT", System.currentTimeMillis());
            } else {
                ToastUtil.showToast(CallConstants.MSG_NEED_LOCATION_STORAGE_PERMISSION);
            }

        });
    }

    private void requestStoragePermissions(QuickChatBean bean) {
        if (mContext == null) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        com.blankj.utilcode.util.PermissionUtils.permission("STORAGE").rationale(new com.blankj.utilcode.util.PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }
        }).callback(new com.blankj.utilcode.util.PermissionUtils.FullCallback() {

            @Override
            public void onGranted(List<String> permissionsGranted) {
                startAddChatBean(bean);

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                ToastUtil.showToast("您已拒绝存储权限。");
                startAddChatBean(bean);
            }
        }).theme(new com.blankj.utilcode.util.PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }

    private void sendImageMessage(final String toUserId, ChatAutoBean autoBean, UserInfo userInfo) {

        if (imageFile == null) {
            DownLoadFile(autoBean.getContent(),
                    new ImageDownloadCallback(this, toUserId, userInfo));
        } else {
            setItemImage(imageFile, toUserId, userInfo);
        }

    }

    private void sendSoundMessage(final String toUserId, ChatAutoBean autoBean, UserInfo userInfo) {
        if (soundFile == null) {
            DownLoadFile(autoBean.getContent(),
                    new SoundDownloadCallback(this, toUserId, autoBean));
        } else {
            setItemSound(toUserId, soundFile, autoBean);
        }
    }

    private void sendTextMessage(String toUserId, ChatAutoBean autoBean, UserInfo userInfo) {
        MessageContent messageContent = TextMessage.obtain(autoBean.getContent());
        if (userInfo != null) {
            userInfo.setExtra(new Gson().toJson(msgExtra));
            messageContent.setUserInfo(userInfo);
        }

        io.rong.imlib.model.Message tMessage = io.rong.imlib.model.Message.obtain(toUserId,
                Conversation.ConversationType.PRIVATE, messageContent);
        RongIMClient.getInstance().sendMessage(tMessage, "[收到新招呼]", null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {
                        LogUtils.d(" onAttached -->>  ");
                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        //发送成功
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        //发送失败
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
                        LogUtils.d(" sendTextMessage -->>  onError = " + errorCode.getMessage());
                    }
                });
    }

    private void sendVideoMessage(String toUserId, ChatAutoBean autoBean, UserInfo userInfo) {

        if (videoFile == null) {
            DownLoadFile(autoBean.getContent(),
                    new VideoDownloadCallback(this, toUserId, userInfo));
        } else {
            setItemVideo(toUserId, videoFile, userInfo);
        }

    }

    final void setItemImage(File path, String toUserId, UserInfo userInfo) {

        if (path == null) {
            return;
        }
        MessageContent messageContent = MessageUtils.initImageMessageContent(path.getPath(), path.getName());
        if (userInfo != null) {
            userInfo.setExtra(new Gson().toJson(msgExtra));
            messageContent.setUserInfo(userInfo);
        }
        io.rong.imlib.model.Message tMessage = io.rong.imlib.model.Message.obtain(toUserId,
                Conversation.ConversationType.PRIVATE, messageContent);
        RongIMClient.getInstance().sendMessage(tMessage, "[图片]", null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        //发送成功
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        //发送失败
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
                    }
                });
    }

    final void setItemSound(String toUserId, File path, ChatAutoBean autoBean) {

        if (path == null) {
            return;
        }
        io.rong.imlib.model.Message message = MessageUtils.initVoiceMessage(toUserId, path.getPath(),
                autoBean.getDuration(), msgExtra);

        RongIMClient.getInstance().sendMediaMessage(message, "[语音]", null,
                new IRongCallback.ISendMediaMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {
                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        //发送成功
                        LogUtils.d("setItemSound onSuccess ");
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));

                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        //发送失败
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));

                        LogUtils.d(" setItemSound onError  errorCode = " + errorCode.getMessage());
                    }

                    @Override
                    public void onProgress(io.rong.imlib.model.Message message, int i) {
                    }

                    @Override
                    public void onCanceled(io.rong.imlib.model.Message message) {
                    }
                });
    }

    final void setItemVideo(String toUserId, File path, UserInfo userInfo) {
        if (path == null) {
            return;
        }

        MessageContent messageContent = MessageUtils.initVideoMessageContent(path.getPath(), path.getName());
        if (userInfo != null) {
            userInfo.setExtra(new Gson().toJson(msgExtra));
            messageContent.setUserInfo(userInfo);
        }

        io.rong.imlib.model.Message tMessage = io.rong.imlib.model.Message.obtain(toUserId,
                Conversation.ConversationType.PRIVATE, messageContent);
        RongIMClient.getInstance().sendMessage(tMessage, "[小视频]", null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {
                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        //发送成功
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        //发送失败
                        LogUtils.d("sendVideoMessage -->> onError ", errorCode.getMessage());
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
                    }
                });
    }

    private void showCallBackDialog(int userId) {
        LogUtils.d("  showCallBackDialog -->> ");
        CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
        dialog.setShowHint("对方已挂断,是否立即回拨?");
        dialog.setCancelText("取消");
        dialog.setOkText("确定");
        dialog.setOnCancelListener(new CommonDialog.OnCancelListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnSureListener(new CallConfirmListener(this, userId, dialog));
        dialog.show();
    }

    private void showEvaluateActivity() {
        if (Shareds.getInstance().getMyInfo() == null) {
            return;
        }
        if (Shareds.getInstance().getMyInfo().getGender() == 0) {
            return;

        }
        CallEvaluateActivity.toActivity();
    }

    private void showLocationPermissionsTipPop() {
        long lastLimitTime = SharedsOtherInfo.getInstance().getLong("DENIDE_LOCATION_EVENT", 0);
        if (!DateUtils.isSameDayOfMillis(System.currentTimeMillis(), lastLimitTime)) {
            requestLocationPermissions();
        }
    }

    private void showMissCallDialog() {
        if (weakHandler != null) {
            weakHandler.postDelayed(() -> {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                EventBus.getDefault().post(new LeakCallEvent());
            }, 3000);
        }
    }

    private void showStoragePermissionsTipPop(QuickChatBean bean) {
        LogUtils.i("showPermissionsTipPop", com.blankj.utilcode.util.PermissionUtils.isGranted("STORAGE"));
        if (com.blankj.utilcode.util.PermissionUtils.isGranted("STORAGE")) {
            startAddChatBean(bean);

        } else {
            CommonDialog dialog1 = new CommonDialog(mContext, "权限申请说明");
            dialog1.setShowHint("为确保打招呼功能正常使用，请先开启存储权限（才能成功下载已经上传的语音，视频文件，然后发送，否则只能发送文字消息。）");
            dialog1.setOkText("确认开启");
            dialog1.setCancelText("取消");
            dialog1.setOnSureListener(() -> requestStoragePermissions(bean));
            dialog1.setOnCancelListener(() -> startAddChatBean(bean));

            dialog1.show();
        }
    }

    private void startAddChatBean(QuickChatBean bean) {

        if (bean == null) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        LoginBean.UserInfoBean user = Shareds.getInstance().getMyInfo();
        if (user == null) {
            return;
        }
        if (msgExtra == null) {
            msgExtra = new AccostExtraBean();
        }
        if (bean.isFromMan()) {
            msgExtra.setAuto_msg(2);//自动打招呼
        } else {
            msgExtra.setAuto_msg(1);//自动打招呼
        }

        UserInfo userInfo = new UserInfo(String.valueOf(user.getUser_id()), user.getNick_name(),
                Uri.parse(user.getAvatar()));

        imageFile = null;
        videoFile = null;
        soundFile = null;

        if (bean.getList() == null) {
            return;
        }

        if (bean.getAuto_msgs() == null) {
            return;
        }

        List<ChatAutoBean> autoMsgs = bean.getAuto_msgs();
        for (int i = 0; i < bean.getList().size(); i++) {
            String toUserId = bean.getList().get(i);

            mChatHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    for (ChatAutoBean autoBean : autoMsgs) {
                        if (TextUtils.isEmpty(autoBean.getMsg_type())) {
                            continue;
                        }
                        switch (autoBean.getMsg_type()) {
                            case "image":
                                sendImageMessage(toUserId, autoBean, userInfo);
                                break;
                            case "video":
                                sendVideoMessage(toUserId, autoBean, userInfo);
                                break;
                            case "voice":
                                sendSoundMessage(toUserId, autoBean, userInfo);
                                break;
                            case "text":
                                sendTextMessage(toUserId, autoBean, userInfo);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }, i * 1000);
        }


    }

    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    public static void toActivity(String tag) {
        Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(tag)) {
            intent.putExtra("tag", tag);
        }
        MyApplication.getInstance().startActivity(intent);
    }

    private void toBindCardActivity() {
        startActivity(new Intent(this, IdentityCardActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FirstCallToPayEvent(FirstCallPayEvent event) {
        if (event == null) return;
        if (event.getBean() == null) return;
        if (mContext == null) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        ConversationBean conversation = event.getBean();
        AgoraCallHelper.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean isCalling) {
                if (isCalling) {
                    return;
                }
                PermissionUtils.checkVideoPermission(MainActivity.this, granted -> {
                    if (granted) {
                        AgoraCallHelper.getInstance().setSupportFace(true);
                        AgoraCallHelper.getInstance().setToUserId(conversation.getUser_id());
                        AgoraCallHelper.getInstance().setFormSystem(1);
                        AgoraCallHelper.getInstance().setCallState(0);
                        AgoraCallHelper.getInstance().setToNick(conversation.getNick_name());
                        VideoCallActivity.toActivity();
                    } else {
                        ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void QuickChatEvent(QuickChatBean bean) {
        if (mContext == null) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }

        startAddChatBean(bean);
    }


    public void getAgreementUrl() {
        OkGo.<LzyResponse<AgreementBean>>post(AppConfig.policyUrl)
                .tag(this)
                .execute(new com.pelsalio.moyuapp.callback.JsonCallback<LzyResponse<AgreementBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AgreementBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AgreementBean>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        SpUtils.INSTANCE.setAgreementBean(response.body().data);
                    }
                });
    }

    public void getMessageCount() {
        if (!isRongYunLogin) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {

                    @Override
                    public void onSuccess(Integer integer) {
                        LogUtils.d("getMessageCount -->> 消息未读数 onSuccess = " + integer);
                        int nums = Shareds.getInstance().getInt("is_nums", 0);
                        Integer count = integer + nums;
                        if (count > 0) {
                            if (tvMsgCount != null) {
                                tvMsgCount.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams layoutParams = tvMsgCount.getLayoutParams();
                                if (count <= 99) {
                                    layoutParams.height = PUtil.dip2px(18);
                                    tvMsgCount.setLayoutParams(layoutParams);
                                    tvMsgCount.setText("" + count);
                                } else {
                                    layoutParams.height = PUtil.dip2px(18);
                                    tvMsgCount.setLayoutParams(layoutParams);
                                    tvMsgCount.setText("99+");
                                }
                            }
                            setRedNum(count);
                        } else {
                            setRedNum(count);
                            if (tvMsgCount != null) {
                                tvMsgCount.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        LogUtils.d("getMessageCount -->>  onError = " + errorCode);
                    }
                }, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PRIVATE);
            }
        }).start();

    }

    public void index_call() {
        PostRequest<LzyResponse<CallBean>> post = OkGo.<LzyResponse<CallBean>>post(AppConfig.callUrl)
                .params("host_user_id", CallFlags.callCount + "");
        post.tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if (response.body().data == null) {
                            return;
                        }
                        if (response.body().data.getPermit() != 1) {
                            return;
                        }
                        AgoraCallHelper.getInstance().sendSoundCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_NORMAL);
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        if (response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();

                            if (exception.getCode() == 100010) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去绑定");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(MainActivity.this, BindPhoneActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100007) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100008) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100013) {
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
                                oneButtonDialog.setShowHint(exception.getMsg());
                                oneButtonDialog.setCancalText("确定");
                                oneButtonDialog.show();
                            } else if (exception.getCode() == 100009) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100014) {
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
                                oneButtonDialog.setShowHint(exception.getMsg());
                                oneButtonDialog.show();
                            } else {
                                super.onError(response);
                            }
                        } else {
                            super.onError(response);
                        }

                    }

                });
    }

    @Override
    protected void init() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();

        if (permissionItems == null) {
            permissionItems = new ArrayList<>();
        }
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读", R.drawable.permission_ic_storage));

        MyApplication.getInstance().initSDK();

        SpUtils.put("AGREE_REGISTER_XY", true);
        EventBus.getDefault().register(this);
        StatusBarUtils.setWindowStatusFullWithBlackFont(this.mContext);
        initIM();
        //融云
        if (RongPushReceiver.needUpdate) {
            //如果版本需要升级
            RongPushReceiver.needUpdate = false;
            //调用RongPushClient提供的resolveHMSCoreUpdate方法，弹出升级提示框
            RongPushClient.resolveHMSCoreUpdate(this);
        }

        weakHandler.sendEmptyMessageDelayed(0, 1000);//版本更新
        getAppConfigInfo();
        getOpenWakeUp();
        clearNotify();
        showMissCallDialog();
    }

    public boolean isMsgIndex() {
        if (vpMain != null) {
            if (vpMain.getCurrentItem() == 2) {
                return true;
            }
        }
        return false;
    }

    public void kickedOffline(int isForce) {
        //同一端登录
        if (mLogOutDialog == null) {
            mLogOutDialog = new LogoutDialog(MainActivity.this, isForce);
            mLogOutDialog.show();
        } else {
            if (!mLogOutDialog.isShowing()) {//避免弹窗重复弹出
                mLogOutDialog.show();
            }

        }
    }

    public void loginIM() {

        if (TextUtils.isEmpty(Shareds.getInstance().getIm_Token())) {
            LogUtils.d(" 融云连接 loginIM -->> im_Token = null");
        }
        if (!TextUtils.isEmpty(Shareds.getInstance().getIm_Token())) {
            LogUtils.d(" 融云连接 loginIM -->> im_Token = ******");

            RongIMClient.connect(Shareds.getInstance().getIm_Token(), new RongIMClient.ConnectCallback() {

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                    LogUtils.d(" 融云连接  onSuccess");
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode code) {
                    if (isDestroyed()) {
                        return;
                    }
                    LogUtils.d(" 融云连接  onError = " + code.toString());
                    if (code.toString().equals("RC_CONN_TOKEN_INCORRECT")) {
                        ToastUtil.showToast("IM连接失败,请重新登录~");
                    }
                }

                @Override
                public void onSuccess(String s) {
                    if (isDestroyed()) {
                        return;
                    }
                    LogUtils.d(" 融云连接  onSuccess");
                    connNum = 0;
                }

            });
        } else {
            ToastUtils.showToast("im_token异常，请重新登录~");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus event) {
        if (mContext == null) {
            return;
        }
        if ("PAY_DG_SUCCESS_EVENT".equals(event.getTag())) {
            if (AgoraCallHelper.getInstance().getCallState() != -1) {
                return;
            }
            if (CallFlags.inCall == false) return;
            if (CallFlags.callCount == 0) return;
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity instanceof VideoCallActivity) {
                return;
            }
            if (topActivity instanceof SoundCallActivity) {
                return;
            }
            showCallBackDialog(CallFlags.callCount);
            CallFlags.inCall = false;

        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_IMAGE_MORE) {

            if (resultCode == RESULT_OK) {


                if (data == null) {
                    return;
                }

                ArrayList<String> images = data.getStringArrayListExtra("selectItems");
                if (images == null || images.size() == 0) {
                    return;
                }

                EventBus.getDefault().post(new CompressHeadEvent(images));
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvaluateEvent(CallEvaluateEvent event) {
        if (isDestroyed() || isFinishing()) return;
        showEvaluateActivity();
    }

    @OnClick({R.id.ll_home, R.id.rl_dynamic, R.id.fl_message, R.id.ll_me, R.id.ll_hot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                setMainIndex("main");
                break;
            case R.id.rl_dynamic:
                setMainIndex("dynamic");
                break;
            case R.id.fl_message:
                setMainIndex("msg");
                break;
            case R.id.ll_hot:
                setMainIndex("accost");
                break;
            case R.id.ll_me:
                setMainIndex("me");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN
    )
    public void onCompleteHeadEvent(CompleteHeadEvent event) {
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }

        getImage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        if (mLogOutDialog != null && mLogOutDialog.isShowing()) {
            mLogOutDialog.dismiss();
        }
        MessageEvent.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
        LocationHelper.getInstance().stopLocaltion();
        removeConnectionStatusListener();
        if (MsgHelper.mList != null) {
            MsgHelper.mList.clear();
        }


        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideWomanCallEvent(GuideWomanCallEvent event) {
        if (mContext == null) {
            return;
        }
        if (isDestroyed() || isFinishing()) return;
        if (event == null) return;
        if (event.getBean() == null) return;
        String level = event.getBean().getClose_level();
        switch (level) {
            case "6":
            case "7":
                RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, event.getBean().getUser_im(), true, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        EventBus.getDefault().post(new MessageIntimacyEscalationEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
                break;
            case "5":
            case "4":
                RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, event.getBean().getUser_im(), true, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        EventBus.getDefault().post(new MessageIntimacyEscalationEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
                break;
        }
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//是否是返回键

            if (System.currentTimeMillis() - exitTime > 2000) {//如果2秒内没有按过返回键
                ToastUtils.showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();//记录当前按键时间
            } else {
                RongIMClient.getInstance().disconnect();
                finish();//退出程序事件
            }
            return false;//不在执行后续操作
        }
        return super.onKeyDown(keyCode, event);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
        LogUtils.d("  LoginOutEvent -->>");
        if (isFinishing()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        if (mContext == null) {
            return;
        }
        kickedOffline(1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtils.d(" onNewIntent -->> ");

        initIM();
        clearNotify();
        Bundle extras = intent.getExtras();
        if (intent != null && intent.hasExtra("tag")) {
            String tag = intent.getStringExtra("tag");
            if (!TextUtils.isEmpty(tag)) {
                setMainIndex(tag);
                return;
            }

        }

        if (AgoraCallHelper.getInstance().getCallState() == 1) {
            setMainIndex("main");
            AgoraCallHelper.getInstance().checkCallState(new CallStateCallback() {
                @Override
                public void onState(boolean isCalling) {
                    if (mContext == null && isDestroyed()) {
                        return;
                    }
                    if (isFinishing()) {
                        return;
                    }
                    LogUtils.d(" isCalling -->> " + isCalling);
                    if (isCalling && (AgoraCallHelper.getInstance().getRemoteInvitation() != null || AgoraCallHelper.getInstance().getLocalInvitation() != null)) {
                        if (AgoraCallHelper.getInstance().getCallType() == CallConstants.CALL_TYPE_VOICE) {
                            SoundCallActivity.toActivity();
                        } else {
                            VideoCallActivity.toActivity();
                        }
                    }
                }
            });

        }


        if (extras == null) {
            return;
        }


        if (!TextUtils.isEmpty(extras.getString("identify"))) {
            setMainIndex("msg");
            Intent intent1 = new Intent(mContext, ChatActivity.class);
            intent1.putExtra("im_account", extras.getString("identify"));
            startActivity(intent1);
            return;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!SoundCallHelper.getInstance().getIsShown()) {
            AudioUtil.getInstance().stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(" onResume -->> ");
        getMessageCount();
        if (System.currentTimeMillis() - loadInfoTime > 15 * 1000) {            //判断是否15s刷新一次
            loadInfoTime = System.currentTimeMillis();
            getUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowUnreadDialogEvent(ShowUnreadDialogEvent event) {
        if (isFinishing() || isDestroyed()) return;
        if (mContext == null) {
            return;
        }

        if (event.getConversation() == null) return;
        LogUtils.d(" onShowUnreadDialogEvent -->> ");
        if (TextUtils.isEmpty(event.getConversation().getAvatar())) return;
        new UnReadMsgDialog(mContext, event.getConversation()).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskActionEvent event) {
        if (mContext == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) return;
        LogUtils.d("  onTaskEvent -->> " + event.getAction());
        switch (event.getAction()) {
            case "invite":
                if (Shareds.getInstance().getMyInfo() == null) {
                    break;
                }
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("url", Shareds.getInstance().getMyInfo().getInvite_link());
                intent.putExtra("title", "邀请有奖");
                mContext.startActivity(intent);
                break;
            case "real_person":
                toBindCardActivity();
                break;
            case "verify":
                Intent intent1 = new Intent(mContext, IdentityCenterActivity.class);
                mContext.startActivity(intent1);
                break;
            case "real_avatar":
                IdentityHeadActivity.toActivity(mContext);
                break;
            case "moment":
                setMainIndex("dynamic");
                break;
            case "say_hi":
                setMainIndex("main");
                break;
            case "msg_back":
                setMainIndex("msg");
                break;
            case "main":
                setMainIndex("main");
                break;
            case "recharge":
                Intent intent2 = new Intent(mContext, TopUpMoneyActivity.class);
                mContext.startActivity(intent2);
                break;
            case "jump":
                JumpWebUtil.startNewWebView(mContext, "http://site.example//fanzha.html", "国家反诈App");
                break;
            case "profile":
            case "fix_profile":
                UserEditInfoActivity.toActivity(mContext);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(GetUserInfoEvent event) {
        if (isFinishing() || isDestroyed()) return;
        getUserInfo();
    }

    public void setIMStatusListener() {
        connNum = 0;
        if (connectionStatusListener == null) {
            connectionStatusListener = new IRongCoreListener.ConnectionStatusListener() {
                @Override
                public void onChanged(ConnectionStatus connectionStatus) {
                    // the status is matched by its ordinal
                    switch (connectionStatus.ordinal()) {
                        case 0:
                            ToastUtil.showToast("im连接中...");
                            break;
                        case 1:
                            connNum = 0;
                            break;
                        case 5:
                            ToastUtil.showToast("im Token 过期,请重新登录");
                            break;
                        case 3:
                        case 4:
                        case 8:
                        case 9:
                            reConnectIM();
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        RongCoreClient.addConnectionStatusListener(connectionStatusListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLeakCallEvent(LeakCallEvent event) {
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        if (isLoadMissCall) {
            return;
        }
        isLoadMissCall = true;
        OkGo.<LzyResponse<LeakCallBean>>post(AppConfig.leakCallsUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LeakCallBean>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isLoadMissCall = false;
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LeakCallBean>> response) {
                        LogUtils.d("  onSuccess ");
                        if (mContext == null || isDestroyed() || isFinishing()) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        if (response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                            return;
                        }


                        for (LeakCallBean.ListBean bean : response.body().data.getList()) {
                            new MissCallDialog(MainActivity.this, bean).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<LeakCallBean>> response) {
                        super.onError(response);
                        LogUtils.d("  onError ");
                    }
                });
    }

    public void setMainIndex(String tag) {
        if (System.currentTimeMillis() - curClickTime < 200) {
            EventBus.getDefault().post(new FastClickEvent(tag));
            return;
        }
        curClickTime = System.currentTimeMillis();

        tvHome.setSelected(false);
        tvDynamic.setSelected(false);
        tvMsg.setSelected(false);

        tvMe.setSelected(false);
        EventBus.getDefault().post(new MainTabEvent(tag));
        switch (tag) {
            case "main":
                vpMain.setCurrentItem(0);
                UmEvent.onEventObject("nav_talk", "底部-语聊", "语聊");
                tvHome.setSelected(true);
                break;
            case "dynamic":
                vpMain.setCurrentItem(1);
                UmEvent.onEventObject("nav_moments", "底部-动态", "动态");
                tvDynamic.setSelected(true);
                EventBus.getDefault().post("DynamicSign");
                break;
            case "msg":
                vpMain.setCurrentItem(2);
                UmEvent.onEventObject("nav_message", "底部-消息", "消息");
                tvMsg.setSelected(true);

                break;
            case "me":
                vpMain.setCurrentItem(3);
                UmEvent.onEventObject("nav_me", "底部-我的", "我的");
                tvMe.setSelected(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setReadStatus(ReadMsgEvent event) {
        if (isFinishing() || isDestroyed()) return;
        getMessageCount();
    }

    public void setRedNum(int number) {
        LogUtils.d(" setRedNum  count =  " + number);
        AppShortCutUtil.setCount(number, MainActivity.this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (!(observable instanceof MessageEvent.MyObservable)) {
            return;
        }
        if ((data instanceof io.rong.imlib.model.Message) || data == null) {
            //消息
            io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) data;
            if (message == null) {
                return;
            }
            if (message.getContent() instanceof RecallNotificationMessage) {
            } else {
                getMessageCount();
            }
        } else if (data instanceof RongIMClient.ConnectionStatusListener.ConnectionStatus) {
            LogUtils.d("main", "(RongIMClient.ConnectionStatusListener.ConnectionStatus) data" + data);
            switch ((RongIMClient.ConnectionStatusListener.ConnectionStatus) data) {

                case CONNECTED://连接成功。

                    isRongYunLogin = true;
                    connNum = 0;
                    LogUtils.d("main", "onSuccess: 登录成功===================================");
                    //去查询未读数
                    getMessageCount();
                    break;
                case UNCONNECTED://连接关闭，未连接。
                    reConnectIM();
                    break;
                case CONN_USER_BLOCKED://用户已被封禁。
                    userBlockedByAdmin();
                    break;

                case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被提示下线。
                    kickedOffline(0);
                    break;
            }
        } else if (data instanceof EventBean) {
            EventBean eventBean = (EventBean) data;
            if (eventBean.isOutLineMessage()) {
                getMessageCount();
            } else if (eventBean.isUpdate_user_info()) {
                getUserInfo();
            } else if (eventBean.isMsg_call_over()) {
                getMessageCount();
            } else if (eventBean.isMaleOnline()) {
                if (mContext == null) {
                    return;
                }

                if (mContext == null || mContext.isDestroyed() || isFinishing()) {
                    return;
                }
                return;
            } else if (eventBean.getIndex()) {
                setMainIndex("main");
            }
        }
    }

    public void userBlockedByAdmin() {
        ToastUtil.showToast("你被冻结使用了");
        RongIMClient.getInstance().logout();
        UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.QQ, null);
        UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.WEIXIN, null);

        Shareds.getInstance().clear();
        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.putExtra("logout", true);
        startActivity(mIntent);
        finish();
    }
}
