/*
 * Process startup for the app: in the main process only, it sets up logging, the local database,
 * preference stores, foreground tracking and the OkGo HTTP client. It then runs third-party SDK
 * setup only when a nonzero user id is stored. initSDK chains IM and push setup, custom message
 * registration, calling, beauty filtering, install attribution, anti-fraud, sharing, crash
 * reporting, one-key login, analytics and app protection. Many of these steps add OkGo common
 * request params such as channel, device info, sm-token and oaid; onCreate runs initOkGo before
 * initSDK. The static instance gives the rest of the app access to this object once onCreate has
 * set it.
 */
package com.pelsalio.moyuapp;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alipay.face.api.ZIMFacade;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.hjq.toast.ToastUtils;
import com.ishumei.smantifraud.SmAntiFraud;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.meituan.android.walle.WalleChannelReader;
import com.pelsalio.moyuapp.bean.message.ClickHtmlBean;
import com.pelsalio.moyuapp.bean.message.CustomCardBean;
import com.pelsalio.moyuapp.bean.message.CustomGiftBean;
import com.pelsalio.moyuapp.bean.message.CustomGiftReceiveBean;
import com.pelsalio.moyuapp.bean.message.CustomImageBean;
import com.pelsalio.moyuapp.bean.message.CustomSystemBean;
import com.pelsalio.moyuapp.bean.message.CustomTellHintBean;
import com.pelsalio.moyuapp.bean.message.CustomVideoHintBean;
import com.pelsalio.moyuapp.bean.message.CustomVideoMessageContent;
import com.pelsalio.moyuapp.bean.message.NoticeBean;
import com.pelsalio.moyuapp.bean.message.OfficialMessageBean;
import com.pelsalio.moyuapp.bean.message.PushMessage;
import com.pelsalio.moyuapp.bean.message.SvgaMessage;
import com.pelsalio.moyuapp.bean.message.SysNoMoneyBean;
import com.pelsalio.moyuapp.bean.message.SystemHeartBean;
import com.pelsalio.moyuapp.bean.message.SystemIdentifyBean;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.db.DbManager;
import com.pelsalio.moyuapp.ui.entrance.SplashActivity;
import com.pelsalio.moyuapp.utils.Foreground;
import com.pelsalio.moyuapp.utils.PhoneUtil;
import com.pelsalio.moyuapp.utils.ProcessUtil;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SharedsOtherInfo;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.netease.htprotect.callback.HTPCallback;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.PlatformConfig;
import com.vanniktech.emoji.EmojiManager;

import app.config.AppConfig;
import debug.DebugMode;
import log.LogUtil;
import v3.FaceUnityPreprocessor;

import io.agora.capture.video.camera.CameraVideoManager;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.InitOption;
import io.rong.push.RongPushClient;
import io.rong.push.RongPushPlugin;
import io.rong.push.pushconfig.PushConfig;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class MyApplication extends Application {
    /**
     * Set at the start of onCreate in every process, so it is null only before onCreate runs;
     * getInstance and reInitApp depend on it.
     */
    private static MyApplication instance;

    /**
     * Organization and public key passed to the SmAntiFraud options in initSmAntiFraud.
     */
    private static String smOrganization = "YOUR_SHUMEI_ORGANIZATION";

    private static String smPublicKey = "YOUR_SHUMEI_PUBLIC_KEY";

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate and has no process check, so the emoji provider
        // is installed in every process before any component is created.
        super.attachBaseContext(base);
        EmojiManager.install(new com.vanniktech.emoji.google.GoogleEmojiProvider());
    }

    /**
     * A plain in-memory holder that other code sets and reads; it is not stored anywhere, so it is
     * lost when the process ends.
     */
    private NoticeBean noticeBean;

    public NoticeBean getNoticeBean() {
        return noticeBean;
    }

    public void setNoticeBean(NoticeBean bean) {
        noticeBean = bean;
    }


    /**
     * Registers the OpenInstall install callback and then adds device params straight away; those
     * device params do not wait for the callback to arrive.
     */
    private void initInstallChannel() {
        OpenInstall.getInstall(new com.fm.openinstall.listener.AppInstallAdapter() {
            @Override
            public void onInstall(com.fm.openinstall.model.AppData appData) {
                //获取渠道编号
                String channelCode = appData.getChannel();
                //获取绑定数据
                String bindData = appData.getData();
                HttpParams params = new HttpParams();
                // When the install carries no channel, the Walle channel or default in
                // AppConfig.installChannel is sent instead.
                if (!TextUtils.isEmpty(channelCode)) {
                    params.put("channel", channelCode);
                    OkGo.getInstance().addCommonParams(params);
                } else {
                    params.put("channel", AppConfig.installChannel);
                    OkGo.getInstance().addCommonParams(params);
                }

                LogUtil.d("onWakeUp -->> ", " channelCode = " + channelCode + "  ,bindData = " + bindData);
            }
        });

        HttpParams httpParams = new HttpParams();
        // getInstance() is this object here, because onCreate sets instance before any init step
        // runs.
        httpParams.put("cid", PhoneUtil.getIMEI(getInstance()));
        httpParams.put("sys_version", PhoneUtil.getSystemVersion());
        httpParams.put("device", Build.MODEL);
        OkGo.getInstance().addCommonParams(httpParams);
    }

    /**
     * The flag is set before the init call, so even if init throws, a later call returns early and
     * does not retry. Only status code 1022 goes on to request phone info; any other code is only
     * logged.
     */
    public void initJiYan() {
        if (AppConfig.oneKeyLoginInitStarted) return;
        try {
            AppConfig.oneKeyLoginInitStarted = true;
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setDebug(true);
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_JIYAN_APP_ID", new com.chuanglan.shanyan_sdk.listener.InitListener() {
                @Override
                public void getInitStatus(int code, String result) {
                    LogUtil.d("initJiYan -->> ", "code=" + code + "  result=" + result);
                    if (code == 1022) {
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                            @Override
                            public void getPhoneInfoStatus(int code2, String result2) {
                                LogUtil.e("initJiYan -->>", "code2=" + code2 + "  result2=" + result2);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAliyunSdk() {
        try {
            // A failure here is caught and logged, so OSS logging below is still enabled.
            ZIMFacade.install(this);
        } catch (Exception e) {
            LogUtil.d(" 阿里云 Exception = " + e.getMessage());
        }
        OSSLog.enableLog();
    }

    private void initBugly() {
        // AppConfig.buglyAppId is passed as the Bugly app id; false turns off Bugly debug mode.
        // Crash reports go to the app's own server address, the one address setting.
        CrashReport.setServerUrl(AppConfig.SERVER_URL + "/crash/");
        CrashReport.initCrashReport(getApplicationContext(), AppConfig.buglyAppId, false);
    }

    /**
     * Reads the Walle channel twice; when it is null, AppConfig.installChannel keeps its earlier
     * value. initOkGo has already put the channel into the common params, so an update here
     * reaches only code that reads AppConfig.installChannel afterwards.
     */
    private void initChannel() {
        if (WalleChannelReader.getChannel(instance)!=null){
            AppConfig.installChannel = WalleChannelReader.getChannel(instance);
        }
    }

    /**
     * Sets the global LogUtils configuration once, from onCreate in the main process; log files go
     * in a subfolder of the app's internal files directory.
     */
    private void initLogger(){
        LogUtils.getConfig()
                .setLogSwitch(false)  // 设置 log 总开关
                .setConsoleSwitch(false)  // 设置是否输出到控制台开关
                .setGlobalTag("main") // 设置 log 全局标签
                .setLogHeadSwitch(true) // 设置 log 头信息开关
                .setLog2FileSwitch(true) // 设置 log 日志写入文件开关
                .setDir(new File(PathUtils.getInternalAppFilesPath(), "ai_tian_log"))
                .setFilePrefix("")
                .setBorderSwitch(true)  // 输出日志是否带边框开关
                .setSingleTagSwitch(true)
                .setConsoleFilter(2)  // log 的控制台过滤器
                .setFileFilter(2);  // log 文件过滤器
    }

    /**
     * Called from initRongClient before registerRongMessageTypes, so the plugin and push config
     * are in place before RongCoreClient.init starts the IM client. Mi and Oppo get an id and key,
     * while Huawei and Vivo are only switched on.
     */
    private void initRongPush() {
        RongPushPlugin.init(this);
        String mPushAppId = "YOUR_MI_PUSH_APP_ID";
        String mPushAppKey = "YOUR_MI_PUSH_APP_KEY";
        String mppidOppo = "YOUR_OPPO_PUSH_APP_KEY";
        String mAppKeyOppo = "YOUR_OPPO_PUSH_APP_SECRET";
        RongPushClient.setPushConfig(
                new PushConfig.Builder()
                        .enableMiPush(mPushAppId, mPushAppKey)
                        .enableHWPush(true)
                        .enableOppoPush(mppidOppo, mAppKeyOppo)
                        .enableVivoPush(true)
                        .build());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * All registrations share one try block, so if one class throws, none of the classes after it
     * in the list are registered.
     */
    private void registerRongMessageTypes() {
        LogUtil.d("  融云 初始化 -->> ");
        InitOption initOption = new InitOption.Builder().build();
        // AppConfig.socialBindInfoUrl is passed as the Rong app key.
        RongCoreClient.init(this, AppConfig.socialBindInfoUrl, initOption);
        try {
            RongIMClient.registerMessageType(CustomGiftBean.class);
            RongIMClient.registerMessageType(CustomSystemBean.class);
            RongIMClient.registerMessageType(CustomGiftReceiveBean.class);
            RongIMClient.registerMessageType(CustomImageBean.class);
            RongIMClient.registerMessageType(CustomVideoMessageContent.class);
            RongIMClient.registerMessageType(CustomTellHintBean.class);
            RongIMClient.registerMessageType(CustomVideoHintBean.class);
            RongIMClient.registerMessageType(OfficialMessageBean.class);
            RongIMClient.registerMessageType(PushMessage.class);
            RongIMClient.registerMessageType(SvgaMessage.class);
            RongIMClient.registerMessageType(CustomCardBean.class);
            RongIMClient.registerMessageType(SystemHeartBean.class);
            RongIMClient.registerMessageType(SystemIdentifyBean.class);
            RongIMClient.registerMessageType(SysNoMoneyBean.class);
            RongIMClient.registerMessageType(ClickHtmlBean.class);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }

    private void initSmAntiFraud() {
        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        option.setOrganization(smOrganization);
        option.setAppId("default");
        // 公钥 base64 字符串
        option.setPublicKey(smPublicKey);
        // Only a true result adds the device id as the "sm-token" common param; otherwise requests
        // are sent without it.
        boolean isInit = SmAntiFraud.create(this, option);
        if (isInit) {
            HttpParams params = new HttpParams();
            params.put("sm-token", SmAntiFraud.getDeviceId());
            OkGo.getInstance().addCommonParams(params);
        }
    }

    private void initShareSdk() {
        // preInit passes an empty channel; the full UMConfigure.init with the Walle channel comes
        // later in initUmSDK, which initSDK calls after this method.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "");

        //日志开关
        UMConfigure.setLogEnabled(true);

        //微信appId,appSecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        // The WeChat and QQ providers both use the authority APPLICATION_ID plus ".fileprovider",
        // that is "com.bns.at" + ".fileprovider".
        PlatformConfig.setWXFileProvider("com.bns.at.fileprovider");

        //qq appkey  appSecret
        PlatformConfig.setQQZone("xxxxx", "xxxxx");

        PlatformConfig.setQQFileProvider("com.bns.at.fileprovider");

    }

    private void initHtProtect() {
                HTProtectConfig config = new HTProtectConfig();
                config.setServerType(1);
                //初始化
                HTProtect.init(this,"YOUR_HTPROTECT_PRODUCT_ID", new HTPCallback() {
                    @Override
                    public void onReceive(int error, String msg) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("code is:");
                        stringBuilder.append(error);
                        stringBuilder.append(" String is:");
                        stringBuilder.append(msg);
                    }
                },config);
    }

    /**
     * If setup or the constructor throws, the exception is caught and logged and videoManager
     * keeps its previous value, null if it was never set, so callers of videoManager() must handle
     * null.
     */
    public void initFU(){
        try {
            com.faceunity.nama.FURenderer.getInstance().setup(this);
            videoManager = new CameraVideoManager(this ,new FaceUnityPreprocessor(this));
            LogUtil.d(" 美颜初始化成功 -->> ");
        } catch (Exception e) {
            LogUtil.d(" Exception =  " + e.toString());
        }
    }

    /**
     * Assigned only by initFU, which runs inside initRongClient; for a stored user id of 0 it
     * stays null until initSDK or initRongClient is called.
     */
    private CameraVideoManager videoManager;

    public CameraVideoManager videoManager() {
        return videoManager;
    }

    private Interceptor createLogInterceptor() {
        com.lzy.okgo.interceptor.HttpLoggingInterceptor interceptor = new com.lzy.okgo.interceptor.HttpLoggingInterceptor("okhttp");
        // With print level NONE this interceptor prints no request or response details, even
        // though it is added to every client built in initOkGo.
        interceptor.setPrintLevel(com.lzy.okgo.interceptor.HttpLoggingInterceptor.Level.NONE);
        interceptor.setColorLevel(Level.INFO);
        return interceptor;
    }

    public static int launchCount = 0;

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;

    /**
     * No guard of its own, so calling it outside initSDK repeats every step. initOpenInstall comes
     * before initInstallChannel so OpenInstall is initialised before getInstall is called.
     */
    public void initRongClient() {
        LogUtil.d(" initRongClient -->> ");
        initRongPush();
        registerRongMessageTypes();
        AgoraCallHelper.getInstance().initAgoraProxy();
        initFU();
        initOpenInstall();
        initInstallChannel();
        initSmAntiFraud();
    }

    /**
     * AppConfig.sdkInitStarted is the run-once guard here; it is set before the steps, so a throwing
     * step still blocks a second run in this process.
     */
    public void initSDK() {
        LogUtil.d(" initSDK  =  " + AppConfig.sdkInitStarted);
        if (AppConfig.sdkInitStarted) return;
        AppConfig.sdkInitStarted = true;

        // initShareSdk, which calls UMConfigure.preInit, runs before initUmSDK, which calls
        // UMConfigure.init, further down.
        initRongClient();
        initShareSdk();
        initChannel();
        initAliyunSdk();
        initBugly();
        initJiYan();
        initUmSDK();
        initHtProtect();

    }

    /**
     * Unlike initSDK and initJiYan, the guard flag is set only after UMConfigure.init returns, so
     * if init throws, a later call tries again. The Walle channel passed to init may be null.
     */
    public void initUmSDK() {
        if (AppConfig.analyticsInitStarted)
            return;
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.init(getInstance(), "YOUR_UMENG_APP_KEY", WalleChannelReader.getChannel(getInstance()), UMConfigure.DEVICE_TYPE_PHONE, "");
        AppConfig.analyticsInitStarted = true;
        LogUtils.i(" isInitUmSDK = ");
        UMConfigure.getOaid(getInstance(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // An empty or null oaid adds nothing; a nonempty one becomes the "oaid" common
                // param on later OkGo requests.
                if (TextUtils.isEmpty(oaid)) {
                    return;
                }
                LogUtils.i(" onGetOaid = " + oaid);
                HttpParams httpParams = new HttpParams();
                httpParams.put("oaid", oaid);
                OkGo.getInstance().addCommonParams(httpParams);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the process check, so getInstance works in secondary processes too, even
        // though they skip the setup below.
        instance = this;
        //启动时初始化Toast框架
        ToastUtils.init(this);
        String processName = ProcessUtil.getCurrentProcessName(this);
        // Only the process named after the package runs this block; any other process gets just
        // the toast setup, the emoji install and the final log call.
        if (TextUtils.equals(processName, getPackageName())) {
            LogUtil.init(false);
            DebugMode.init(false);
            initLogger();
            DbManager.getInstance().init(instance);
            // Shareds gets its context here, before getUserId is read below.
            Shareds.getInstance().initContext(instance);
            SharedsOtherInfo.getInstance().initContext(instance);
            Foreground.init(this);
            // OkGo is initialised before initSDK so that OkGo is set up before the common params
            // that the SDK steps add.
            initOkGo();
            // With a stored user id of 0, SDK setup is skipped at startup; initSDK is public, so
            // it can be run later.
            if (Shareds.getInstance().getUserId() != 0) {
                initSDK();
            }
        }
        // Runs in every process, outside the main-process block.
        LogUtils.i("main", false);
    }

    public void initOkGo() {
        // 添加公共请求参数(全局请求参数)
        HttpParams params = new HttpParams();
        params.put("appid", 100);
        params.put("platform", 2);
        try {
            // If the package info lookup throws, the "version" param is left out and the remaining
            // params are still sent.
            params.put("version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // On the onCreate path initChannel has not run yet, so this is the value
        // AppConfig.installChannel held before any Walle update.
        params.put("channel", AppConfig.installChannel);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        okHttpClientBuilder.addInterceptor(createLogInterceptor());
        //全局的读取超时时间
        okHttpClientBuilder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        okHttpClientBuilder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        okHttpClientBuilder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        // Cookies are stored through DBCookieStore in a database, so they outlast a process
        // restart.
        okHttpClientBuilder.cookieJar(new com.lzy.okgo.cookie.CookieJarImpl(new com.lzy.okgo.cookie.store.DBCookieStore(this)));

        // NO_PROXY makes requests connect directly and ignore any system proxy.
        okHttpClientBuilder.proxy(Proxy.NO_PROXY);

        // Caching is turned off for all requests, and setRetryCount(3) asks OkGo to retry a failed
        // request up to three times.
        OkGo.getInstance().init(this)                            //必须调用初始化
                .setOkHttpClient(okHttpClientBuilder.build())
                .setCacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE)        //全局统一缓存模式
                .setCacheTime(-1)                    //  缓存时间
                .setRetryCount(3)
                .addCommonParams(params);
    }

    public void initOpenInstall(){
        LogUtil.d(" initOpenInstall ");
        OpenInstall.init(this ,new Configuration.Builder().adEnabled(true).build());
    }

    /**
     * Starts SplashActivity from the application context; NEW_TASK is required outside an
     * activity, and CLEAR_TASK removes the existing task so the splash screen becomes its only
     * activity. It needs instance to be set.
     */
    public static void reInitApp() {
        Intent intent = new Intent(getInstance(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        getInstance().startActivity(intent);

    }

}
