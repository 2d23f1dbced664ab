package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.dialog.AuchorInviteCallDialog;
import com.pelsalio.moyuapp.dialog.CommonDialog;
import com.pelsalio.moyuapp.dialog.CallNoteDialog;
import com.pelsalio.moyuapp.dialog.MissCallDialog;
import com.pelsalio.moyuapp.dialog.TwoButtonDialog;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.main.VideoPlayActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.ui.evaluate.activity.CallEvaluateActivity;
import com.pelsalio.moyuapp.ui.fllowCall.FllowHeartCallActivity;
import com.pelsalio.moyuapp.utils.Shareds;

import app.config.AppConfig;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import server.MoneyApi;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** The call jobs: J28 a video call placed (and the recharge route when coins are short), J29 a voice call placed,
 *  J30 an incoming call answered, billed and hung up, then rated (J33), J31 a host's call prompt to a user short of
 *  coins, J32 a missed call shown with its call-back, J34 the YH video area, J35 the host video list and short
 *  videos; the free-call coupon. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {

    @BeforeClass
    public static void startServer() {
        server.AppServer.start();
    }

    @Before
    public void utilsOnThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The user allows the camera and the microphone when a call asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The peer's phone: a signalling client of its own, recording the call events it gets. */
    private static final class PeerPhone {
        final RtmClient client;
        final List<Object> events = new CopyOnWriteArrayList<>();

        PeerPhone(String imAccount) {
            client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", (RtmClientListener) Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[]{RtmClientListener.class}, (proxy, method, args) -> null));
            client.getRtmCallManager().setEventListener((RtmCallEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{RtmCallEventListener.class}, (proxy, method, args) -> {
                        events.add(method.getName());
                        events.add(args[0]);
                        return null;
                    }));
            client.login(null, imAccount, null);
            AppDriver.idle(500);
        }

        Object event(String name) {
            for (int i = 0; i < 40 && !events.contains(name); i++) AppDriver.idle(50);
            int at = events.indexOf(name);
            return at < 0 ? null : events.get(at + 1);
        }
    }

    /** The peer's phone joins the call's video channel as the user, as its video engine does once the call is answered. */
    private static void joinChannel(String channel, int userId) throws Exception {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = RuntimeEnvironment.getApplication();
        config.mEventHandler = new IRtcEngineEventHandler() { };
        RtcEngine.create(config).joinChannel(null, channel, null, userId);
    }

    /** Taps the profile's video button and, asked whether to spend a call coupon, chooses to pay with coins. */
    private static void callWithCoins(Activity profile) {
        profile.findViewById(R.id.fl_video).performClick();
        AppDriver.idle(1500);
        Dialog note = shown(CallNoteDialog.class);
        note.findViewById(R.id.rb_two).performClick();
        note.findViewById(R.id.tv_sure).performClick();
        AppDriver.idle(2000);
    }

    /** The newest dialog of the type that shows now. */
    private static Dialog shown(Class<? extends Dialog> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shows; shown: " + dialogs);
    }

    /** The texts of a dialog's views. */
    private static List<String> textsOf(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The signed-in user tops up the preselected package on the recharge screen; the test's own hook pays the order. */
    private static void topUp(Activity topUp) {
        AppDriver.idle(1100);
        topUp.findViewById(R.id.stv_pay).performClick();
        AppDriver.idle(1500);
        assertTrue(MoneyApi.markPaid(MoneyApi.lastOrderNo()));
    }

    @Test
    public void aVideoCallFromTheProfileRoutesToRechargeThenRingsTheCallee() throws Exception {
        LoginBean callee = AppDriver.signIn("13740000001");
        PeerPhone calleePhone = new PeerPhone(callee.getIm_info().getIm_account());
        LoginBean caller = AppDriver.signIn("13740000002");
        MyApplication.getInstance().initSDK();
        Intent intent = new Intent().putExtra("profile_user_id", callee.getUser_info().getUser_id());
        Activity profile = Robolectric.buildActivity(UserDetailNewActivity.class, intent).setup().get();
        AppDriver.idle(2000);
        callWithCoins(profile);
        Dialog recharge = shown(CommonDialog.class);
        List<String> shown = textsOf(recharge);
        assertTrue(shown.toString(), shown.contains("去充值"));
        recharge.findViewById(R.id.tv_ok).performClick();
        AppDriver.idle(300);
        topUp(AppDriver.open(TopUpMoneyActivity.class));
        assertTrue(MoneyApi.coinsAndIncome(caller.getUser_info().getUser_id())[0] > 0);

        AppDriver.idle(1100);
        callWithCoins(profile);
        AppDriver.idle(1000);
        RemoteInvitation invitation = (RemoteInvitation) calleePhone.event("onRemoteInvitationReceived");
        assertNotNull("the callee got no invitation", invitation);
        JSONObject content = new JSONObject(invitation.getContent());
        assertEquals(caller.getUser_info().getUser_id(), content.getInt(CallConstants.KEY_CHAT_USER_ID));
        assertEquals(CallConstants.CALL_TYPE_VIDEO, content.getInt(CallConstants.KEY_CALL_TYPE));
        Activity call = AppDriver.open(VideoCallActivity.class);
        assertTrue(AppDriver.texts(call).toString(), AppDriver.texts(call).contains("用户0001"));
        // The caller gives up before an answer: the screen closes, and no thread fails on the way.
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.set(e));
        AppDriver.tap(call.findViewById(R.id.tv_cancel));
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertNull(String.valueOf(thrown.get()), thrown.get());
        assertTrue(call.isFinishing());
    }

    @Test
    public void aVoiceCallFromTheProfileRingsTheCallee() throws Exception {
        LoginBean callee = AppDriver.signIn("13740000031");
        PeerPhone calleePhone = new PeerPhone(callee.getIm_info().getIm_account());
        AppDriver.signIn("13740000032");
        MyApplication.getInstance().initSDK();
        topUp(Robolectric.buildActivity(TopUpMoneyActivity.class).setup().get());
        Intent intent = new Intent().putExtra("profile_user_id", callee.getUser_info().getUser_id());
        Activity profile = Robolectric.buildActivity(UserDetailNewActivity.class, intent).setup().get();
        AppDriver.idle(2000);
        profile.findViewById(R.id.tv_phone).performClick();
        AppDriver.idle(3000);
        RemoteInvitation invitation = (RemoteInvitation) calleePhone.event("onRemoteInvitationReceived");
        assertNotNull("the callee got no invitation", invitation);
        assertEquals(CallConstants.CALL_TYPE_VOICE, new JSONObject(invitation.getContent()).getInt(CallConstants.KEY_CALL_TYPE));
        Activity call = AppDriver.open(SoundCallActivity.class);
        assertTrue(AppDriver.texts(call).toString(), AppDriver.texts(call).contains("用户0031"));
    }

    @Test
    public void anAnsweredVideoCallBillsTheCallerAndPaysTheHost() throws Exception {
        LoginBean other = AppDriver.signIn("13740000013");
        LoginBean callee = AppDriver.signIn("13740000011");
        LoginBean caller = AppDriver.signIn("13740000012");
        int callerId = caller.getUser_info().getUser_id(), calleeId = callee.getUser_info().getUser_id();
        topUp(Robolectric.buildActivity(TopUpMoneyActivity.class).setup().get());
        // The caller's phone asks the server for the call and rings the callee.
        assertEquals(0, AppDriver.post(AppConfig.callVideoUrl, "host_user_id", String.valueOf(calleeId), "use_free", "0"));
        PeerPhone callerPhone = new PeerPhone(caller.getIm_info().getIm_account());
        AppDriver.signIn("13740000011");
        MyApplication.getInstance().initSDK();
        AgoraCallHelper.getInstance().login(Shareds.getInstance().getImAccount());
        AppDriver.idle(800);
        LocalInvitation ring = callerPhone.client.getRtmCallManager().createLocalInvitation(callee.getIm_info().getIm_account());
        ring.setChannelId(callerId + "|" + calleeId + "|" + System.currentTimeMillis() + "|1");
        ring.setContent(new JSONObject().put(CallConstants.KEY_IM_ACCOUNT, caller.getIm_info().getIm_account())
                .put(CallConstants.KEY_NICK_NAME, "用户0012").put(CallConstants.KEY_CHAT_USER_ID, callerId)
                .put(CallConstants.KEY_CALL_TYPE, CallConstants.CALL_TYPE_VIDEO).put(CallConstants.KEY_CALL_FROM, CallConstants.CALL_FROM_NORMAL).toString());
        callerPhone.client.getRtmCallManager().sendLocalInvitation(ring, null);
        AppDriver.idle(1500);

        Activity incoming = AppDriver.open(VideoCallActivity.class);
        assertTrue(AppDriver.texts(incoming).toString(), AppDriver.texts(incoming).contains("用户0012"));
        int coinsBefore = MoneyApi.coinsAndIncome(callerId)[0];
        AppDriver.tap(incoming.findViewById(R.id.tv_accept));
        AppDriver.idle(2000);
        assertNotNull("the caller was not told of the answer", callerPhone.event("onLocalInvitationAccepted"));
        // The first minute is paid on answering: the coins the caller spent are the callee's income.
        int paid = coinsBefore - MoneyApi.coinsAndIncome(callerId)[0];
        assertTrue(paid > 0);
        assertEquals(paid, MoneyApi.coinsAndIncome(calleeId)[1]);
        // The caller's phone joins the call's channel: the call timer runs and its heartbeat bills each begun minute.
        joinChannel(ring.getChannelId(), callerId);
        // A third user's ring during the call leaves the call running.
        PeerPhone otherPhone = new PeerPhone(other.getIm_info().getIm_account());
        LocalInvitation otherRing = otherPhone.client.getRtmCallManager().createLocalInvitation(callee.getIm_info().getIm_account());
        otherRing.setChannelId(other.getUser_info().getUser_id() + "|" + calleeId + "|" + System.currentTimeMillis() + "|1");
        otherRing.setContent(ring.getContent());
        otherPhone.client.getRtmCallManager().sendLocalInvitation(otherRing, null);
        AppDriver.idle(1000);
        assertEquals(1, AgoraCallHelper.getInstance().getCallState());
        // The timer is a java.util.Timer and the server bills by its wall clock: a real minute passes.
        AppDriver.idle(62_000);
        assertEquals(2 * paid, coinsBefore - MoneyApi.coinsAndIncome(callerId)[0]);
        assertTrue(((TextView) incoming.findViewById(R.id.tv_time)).getText().toString().startsWith("01:0"));
        AppDriver.tap(incoming.findViewById(R.id.iv_calling_stop));
        Dialog confirm = shown(TwoButtonDialog.class);
        List<String> texts = textsOf(confirm);
        assertTrue(texts.toString(), texts.contains("是否结束视频通话？"));
        confirm.findViewById(R.id.yes).performClick();
        AppDriver.idle(1500);
        assertTrue(incoming.isFinishing());
        // J33: the rating screen MainActivity opens after a longer call rates the call just ended, once.
        Activity rating = Robolectric.buildActivity(CallEvaluateActivity.class).setup().get();
        assertTrue(AppDriver.texts(rating).contains("通话评价"));
        TextView good = rating.findViewById(R.id.tv_level_good);
        AppDriver.tap(good);
        // The chosen level looks chosen; the comment field spans the screen and says what it is for.
        assertTrue(good.getCurrentTextColor() != ((TextView) rating.findViewById(R.id.tv_level_normal)).getCurrentTextColor());
        EditText comment = AppDriver.seen(rating.findViewById(R.id.edt_evaluate));
        assertTrue(comment.getWidth() > rating.getWindow().getDecorView().getWidth() * 3 / 4 && comment.getHint().length() > 0);
        comment.setText("声音清楚");
        List<String> serverLog = new CopyOnWriteArrayList<>();
        Handler logged = new Handler() {
            @Override public void publish(LogRecord record) { serverLog.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger("server").addHandler(logged);
        AppDriver.tap(rating.findViewById(R.id.tv_evaluate_submit));
        Logger.getLogger("server").removeHandler(logged);
        assertTrue(rating.isFinishing());
        assertTrue(serverLog.toString(), serverLog.stream().anyMatch(line -> line.endsWith(": 声音清楚")));
        assertEquals(10022, AppDriver.post(AppConfig.callCommentUrl, "channel_id", ring.getChannelId(), "level", "1"));
        // The call is over on the server: the callee may be called again at once.
        AppDriver.signIn("13740000012");
        assertEquals(0, AppDriver.post(AppConfig.callVideoUrl, "host_user_id", String.valueOf(calleeId), "use_free", "0"));
    }

    @Test
    public void aCallGivenUpUnansweredShowsAsMissedWithACallBack() {
        LoginBean callee = AppDriver.signIn("13740000021");
        LoginBean caller = AppDriver.signIn("13740000022");
        topUp(Robolectric.buildActivity(TopUpMoneyActivity.class).setup().get());
        String calleeId = String.valueOf(callee.getUser_info().getUser_id());
        assertEquals(0, AppDriver.post(AppConfig.callVideoUrl, "host_user_id", calleeId, "use_free", "0"));
        assertEquals(0, AppDriver.post(AppConfig.hangupUrl, "chat_user_id", calleeId, "call_type", "1"));

        AppDriver.signIn("13740000021");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(1000);
        // MainActivity asks for the missed calls three seconds after it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppDriver.idle(1500);
        Dialog missed = shown(MissCallDialog.class);
        List<String> texts = textsOf(missed);
        assertTrue(texts.toString(), texts.contains("用户0022"));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("你错过了TA的视频通话")));
        // Calling back costs the callee coins she does not have: the recharge route.
        missed.findViewById(R.id.tv_notice_ok).performClick();
        AppDriver.idle(2000);
        texts = textsOf(shown(CommonDialog.class));
        assertTrue(texts.toString(), texts.contains("去充值"));
    }

    /** A host's phone: registers the phone as a woman (a host) through the app's login requests; returns her login. */
    private static LoginBean signInHost(String phone) {
        String userToken = Shareds.getInstance().getToken();
        assertEquals(0, AppDriver.post(AppConfig.captchaGetUrl, "phone", phone));
        AtomicReference<LoginBean> login = new AtomicReference<>();
        OkGo.<LzyResponse<LoginBean>>post(AppConfig.captchaCheckUrl).params("phone", phone)
                .params("captcha", server.AppServer.lastSmsCode(phone))
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        login.set(response.body().data);
                    }
                });
        for (int i = 0; i < 100 && login.get() == null; i++) AppDriver.idle(50);
        Shareds.getInstance().setToken(login.get().getToken());
        assertEquals(0, AppDriver.post(AppConfig.profileModifyUrl, "nick_name", "主播" + phone.substring(7), "gender", "0", "birthday", "1998-03-01"));
        Shareds.getInstance().setToken(userToken);
        return login.get();
    }

    @Test
    public void aHostJoiningTheVideoAreaPromptsAUserShortOfCoinsToTopUp() throws Exception {
        int userId = AppDriver.signIn("13740000041").getUser_info().getUser_id();
        LoginBean host = signInHost("13740000042");
        String hostToken = host.getToken();
        MyApplication.getInstance().initSDK();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(2000);
        String userToken = Shareds.getInstance().getToken();
        // The host's phone joins the YH video area.
        Shareds.getInstance().setToken(hostToken);
        assertEquals(0, AppDriver.post(AppConfig.addYhPlayUrl));
        Shareds.getInstance().setToken(userToken);
        AppDriver.idle(2500);
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("主播0042邀请你视频聊天，余额不足")));
        // His quick call finds her online but he cannot pay her minute: the answer that opens the pay dialog.
        assertEquals(100009, AppDriver.post(AppConfig.quickCallUrl, "call_type", "1"));
        main.getWindow().getDecorView().findViewById(R.id.tv_sure).performClick();
        AppDriver.idle(500);
        // Nor her video call; once he has paid, the server's prompt puts that call through.
        String hostId = String.valueOf(host.getUser_info().getUser_id());
        assertEquals(100007, AppDriver.post(AppConfig.videoCallUrl, "host_user_id", hostId, "use_free", "0"));
        topUp(AppDriver.open(TopUpMoneyActivity.class));
        AppDriver.idle(2000);
        Activity toPay = AppDriver.open(VideoCallActivity.class);
        assertTrue(AppDriver.texts(toPay).toString(), AppDriver.texts(toPay).contains("主播0042"));
        AppDriver.tap(toPay.findViewById(R.id.tv_cancel));

        // Gifts take his chat with her to the level of video calls: her invitation shows in the chat, and again when
        // he comes back to it, until taken up: then his call rings her.
        ActivityController<ChatActivity> chat = AppDriver.chatWith(host.getIm_info().getIm_account());
        assertEquals(0, AppDriver.post(AppConfig.coinOrderCreateUrl, "recharge_coin", "9980", "pay_money", "998", "subject_id", "6", "pay_channel", "wechat"));
        assertTrue(MoneyApi.markPaid(MoneyApi.lastOrderNo()));
        assertEquals(0, AppDriver.post(AppConfig.giftSendUrl, "to_user_id", hostId, "gift_id", "6", "count", "4"));
        AppDriver.idle(1500);
        AppDriver.tap(shown(AuchorInviteCallDialog.class).findViewById(R.id.iv_del));
        chat.pause().stop().destroy();
        chat = AppDriver.chatWith(host.getIm_info().getIm_account());
        PeerPhone invited = new PeerPhone(host.getIm_info().getIm_account());
        AppDriver.tap(shown(AuchorInviteCallDialog.class).findViewById(R.id.tv_sure));
        AppDriver.idle(1500);
        // The invitation's event reaches every open chat, also one that an earlier test left open: take this chat's note.
        ChatActivity screen = chat.get();
        Dialog note = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof CallNoteDialog && dialog.isShowing()
                && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen).findFirst().orElseThrow();
        note.findViewById(R.id.rb_two).performClick();
        note.findViewById(R.id.tv_sure).performClick();
        AppDriver.idle(2000);
        assertNotNull("the host got no invitation", invited.event("onRemoteInvitationReceived"));
        AppDriver.tap(AppDriver.open(VideoCallActivity.class).findViewById(R.id.tv_cancel));
        chat.pause().stop().destroy();

        // J11: topped up, his quick call rings her; her answer connects the call, and his first minute is paid to her.
        PeerPhone hostPhone = new PeerPhone(host.getIm_info().getIm_account());
        int coinsBefore = MoneyApi.coinsAndIncome(userId)[0], incomeBefore = MoneyApi.coinsAndIncome(host.getUser_info().getUser_id())[1];
        Robolectric.buildActivity(FllowHeartCallActivity.class, new Intent().putExtra(FllowHeartCallActivity.CALL_TYPE, 1)).setup();
        RemoteInvitation ring = (RemoteInvitation) hostPhone.event("onRemoteInvitationReceived");
        assertNotNull("the host got no invitation", ring);
        Shareds.getInstance().setToken(hostToken);
        assertEquals(0, AppDriver.post(AppConfig.callAnswerUrl, "caller_user_id", String.valueOf(userId), "call_type", "1"));
        Shareds.getInstance().setToken(userToken);
        hostPhone.client.getRtmCallManager().acceptRemoteInvitation(ring, null);
        AppDriver.idle(1500);
        Activity call = AppDriver.open(VideoCallActivity.class);
        assertTrue(coinsBefore > MoneyApi.coinsAndIncome(userId)[0]);
        assertEquals(coinsBefore - MoneyApi.coinsAndIncome(userId)[0], MoneyApi.coinsAndIncome(host.getUser_info().getUser_id())[1] - incomeBefore);
        // Her phone joins the call's channel: his call timer runs.
        joinChannel(ring.getChannelId(), host.getUser_info().getUser_id());
        AppDriver.idle(2500);
        assertTrue(((TextView) call.findViewById(R.id.tv_time)).getText().toString().matches("00:0[1-9]"));
        // He hangs up: a later invitation finds him free.
        AppDriver.tap(call.findViewById(R.id.iv_calling_stop));
        shown(TwoButtonDialog.class).findViewById(R.id.yes).performClick();
        AppDriver.idle(1500);
    }

    /** The page of the home tab's pager at the position, once it shows. */
    private static View homePage(Activity main, int position) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(position);
        AppDriver.idle(2000);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void aHostJoinsTheVideoAreaAndAUserSeesHerInItsList() {
        AppDriver.signIn("13740000051", 0);
        // She comes back signed in as a woman (the first sign-in completed her profile).
        AppDriver.signIn("13740000051", 0);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(2500);
        // A woman's home tab: "全部", then her page of the YH video area, where she joins.
        View area = homePage(main, 1);
        AppDriver.idle(1100);
        area.findViewById(R.id.stvplayyh).performClick();
        AppDriver.idle(1500);
        assertEquals(View.GONE, area.findViewById(R.id.includeWomanNotYhLayout).getVisibility());
        assertTrue(AppDriver.texts(main).contains("退出专区"));
        // The area's queue ranks its hosts: her; restarted, her app opens the area on that queue page again.
        assertNotNull(AppDriver.findText(area, "用户0051"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(2500);
        assertEquals(View.GONE, homePage(main, 1).findViewById(R.id.includeWomanNotYhLayout).getVisibility());

        AppDriver.signIn("13740000052");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(2500);
        // A man's home tab: "全部", "在线", then the list of the YH video area.
        homePage(main, 2);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("用户0051"));
    }

    @Test
    public void aHostsProfileVideoShowsInTheVideoPagesOfTheHomeTab() throws Exception {
        int host = AppDriver.signIn("13740000061", 0).getUser_info().getUser_id();
        assertEquals(0, AppDriver.post(AppConfig.profileExtraModifyUrl, "poster_video", "video61.mp4", "poster_video_duration", "9"));
        AppDriver.signIn("13740000062");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(2500);
        // With the short-video flag the home tab adds the host video list and the short videos.
        RecyclerView hosts = homePage(main, 3).findViewById(R.id.rv_content);
        assertTrue(hosts.getAdapter().getItemCount() > 0);
        View videos = homePage(main, 4);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("用户0061"));
        // The author's avatar lies above the tab bar; a tap on it opens the author's page.
        AppDriver.frames(main);
        View head = videos.findViewById(R.id.iv_head);
        int[] at = new int[2], tabs = new int[2];
        head.getLocationOnScreen(at);
        main.findViewById(R.id.ll_home).getLocationOnScreen(tabs);
        assertTrue(at[1] + " " + tabs[1], at[1] + head.getHeight() <= tabs[1]);
        AppDriver.tap(head);
        assertEquals(host, AppDriver.started(UserDetailNewActivity.class).getIntExtra("profile_user_id", 0));
        // A video of a banner plays full screen until closed.
        Intent play = new Intent().putExtra("url", AppConfig.SERVER_URL + "/oss/video61.mp4");
        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup();
        AppDriver.idle(1100);
        player.get().findViewById(R.id.iv_back).performClick();
        AppDriver.idle(300);
        assertTrue(player.get().isFinishing());
        // Closed, the screen releases the one player that plays (the short video's stopped when it started).
        player.pause().stop().destroy();
    }

    @Test
    public void aFreeCallCouponPaysTheFirstMinuteOnceAndIsRefusedWhenSpent() {
        LoginBean callee = AppDriver.signIn("13740000071", 0);
        LoginBean caller = AppDriver.signIn("13740000072");
        String calleeId = String.valueOf(callee.getUser_info().getUser_id());
        int callerId = caller.getUser_info().getUser_id();
        // Without coins the caller may call with the coupon she holds; the callee's answer spends it, not coins.
        assertEquals(0, AppDriver.post(AppConfig.callVideoUrl, "host_user_id", calleeId, "use_free", "1"));
        AppDriver.signIn("13740000071", 0);
        assertEquals(0, AppDriver.post(AppConfig.callAnswerUrl, "caller_user_id", String.valueOf(callerId), "call_type", "1"));
        assertEquals(0, AppDriver.post(AppConfig.hangupVideoUrl, "chat_user_id", String.valueOf(callerId)));
        assertEquals(0, MoneyApi.coinsAndIncome(callee.getUser_info().getUser_id())[1]);
        AppDriver.signIn("13740000072");
        assertEquals(0, MoneyApi.coinsAndIncome(callerId)[0]);
        assertEquals(100013, AppDriver.post(AppConfig.callVideoUrl, "host_user_id", calleeId, "use_free", "1"));
    }

    @Test
    public void aSpeedCallTakenUpIsAnsweredByTheHostsPhoneAtOnce() throws Exception {
        LoginBean host = AppDriver.signIn("13740000081", 0);
        LoginBean user = AppDriver.signIn("13740000082");
        MyApplication.getInstance().initSDK();
        AgoraCallHelper.getInstance().login(Shareds.getInstance().getImAccount());
        AppDriver.idle(800);
        // The user takes up the server's speed call offer: his phone rings hers as SpeedVideoDialog does.
        PeerPhone hostPhone = new PeerPhone(host.getIm_info().getIm_account());
        ConversationBean her = new ConversationBean();
        her.setIm_account(host.getIm_info().getIm_account());
        her.setUser_id(host.getUser_info().getUser_id());
        AgoraCallHelper.getInstance().speedVideoCall(her, CallConstants.CALL_FROM_HEART, null);
        RemoteInvitation ring = (RemoteInvitation) hostPhone.event("onRemoteInvitationReceived");
        assertNotNull("the host got no invitation", ring);
        AppDriver.tap(AppDriver.open(VideoCallActivity.class).findViewById(R.id.tv_cancel));
        AppDriver.idle(1000);
        // The same ring reaching the app on her phone is answered without a tap.
        AppDriver.signIn("13740000081", 0);
        AgoraCallHelper.getInstance().login(Shareds.getInstance().getImAccount());
        AppDriver.idle(800);
        PeerPhone userPhone = new PeerPhone(user.getIm_info().getIm_account());
        LocalInvitation again = userPhone.client.getRtmCallManager().createLocalInvitation(host.getIm_info().getIm_account());
        again.setChannelId(ring.getChannelId());
        again.setContent(ring.getContent());
        userPhone.client.getRtmCallManager().sendLocalInvitation(again, null);
        assertNotNull("the speed call was not answered", userPhone.event("onLocalInvitationAccepted"));
        AppDriver.idle(1000);
        Activity call = AppDriver.open(VideoCallActivity.class);
        AppDriver.tap(call.findViewById(R.id.iv_calling_stop));
        shown(TwoButtonDialog.class).findViewById(R.id.yes).performClick();
        AppDriver.idle(1500);
    }
}
