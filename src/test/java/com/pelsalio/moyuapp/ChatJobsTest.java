/*
 * Drives the app's messaging screens end to end under Robolectric against a locally started
 * server, with a second IM client opened by reflection for the peer's side. Each test signs the
 * peer in and connects its client before signing in the user whose screens are driven, then checks
 * both ends: the peer's conversation list, the app's views, and server state read directly or
 * through ChatApi. Every test uses its own pair of phone numbers, so accounts, conversations and
 * intimacy never carry over between tests. Most waits are fixed idles, so a slow answer shows up
 * as a missing text rather than as an error.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;

import com.blankj.utilcode.util.Utils;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.CustomImageBean;
import com.pelsalio.moyuapp.bean.message.SvgaMessage;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.dialog.HeartNoteDialog;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.heart.HeartDetailActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.message.activity.CallHistoriesDetailsActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.activity.FriendSettingActivity;
import com.pelsalio.moyuapp.ui.message.activity.UserReportActivity;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The messaging jobs: J22 chat, J25 conversation list, J24 chat settings, J23 intimacy, J26 close friends, J27 call history. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Runs once for the class; every sign-in, order and message in the tests below goes to this
     * server.
     */
    @BeforeClass
    public static void startServer() {
        server.AppServer.start();
    }

    /**
     * Robolectric gives each test a fresh application, so the utility library is pointed at it
     * before every test rather than once.
     */
    @Before
    public void utilsOnThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The peer's own IM client, connected to the relay as a second device would be. */
    private static RongIMClient peerClient(LoginBean peer) throws Exception {
        // The constructor is reached by reflection and made accessible, giving the peer a client
        // instance of its own, separate from the one the user's app connects.
        Constructor<RongIMClient> constructor = RongIMClient.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        RongIMClient client = constructor.newInstance();
        // open is also called reflectively with the peer's IM token; every callback ignores its
        // outcome, so a failed connection only shows later as an empty conversation list or an
        // unsent reply.
        Method open = RongIMClient.class.getDeclaredMethod("open", String.class, RongIMClient.ConnectCallback.class);
        open.setAccessible(true);
        open.invoke(client, peer.getIm_info().getIm_token(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
        // The connection completes asynchronously; the 300 ms idle lets it land before the caller
        // sends or queries.
        AppDriver.idle(300);
        return client;
    }

    /**
     * Fills the list from the callback, so it holds only what arrived within the 100 ms idle; an
     * error or a late answer returns it empty.
     */
    private static List<Conversation> conversations(RongIMClient client) {
        List<Conversation> out = new ArrayList<>();
        client.getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> result) {
                out.addAll(result);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
        AppDriver.idle(100);
        return out;
    }

    /** The signed-in user's app as it runs: the main screen connects the IM client. */
    private static void startApp() {
        // setup takes MainActivity through create, start and resume; the 1500 ms idle lets the IM
        // connection and first server answers settle before a chat is opened.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.idle(1500);
    }

    /**
     * Fills the input and clicks send, then idles 1500 ms so the send and its server round trip
     * finish before the caller asserts on either side.
     */
    private static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.input)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        AppDriver.idle(1500);
    }

    /** The peer's client sends a text; returns the error the relay answered, null when it was sent. */
    private static RongIMClient.ErrorCode reply(RongIMClient client, String to, String text) {
        // The reference carries the error out of the callback; it stays null on success and also
        // when no answer came within the 2000 ms idle.
        AtomicReference<RongIMClient.ErrorCode> error = new AtomicReference<>();
        client.sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        error.set(errorCode);
                    }
                });
        AppDriver.idle(2000);
        return error.get();
    }

    /** Calls a static method of ChatApi as loaded by the running server, whichever class loader started it. */
    private static Object onServer(String method, Object... args) throws Exception {
        // The server may be loaded by a different class loader than the test, so ChatApi is taken
        // from the loader of the object stored in the app.server.instance property; naming the
        // class directly could reach a separate copy with its own static state.
        Class<?> api = Class.forName("server.ChatApi", true, System.getProperties().get("app.server.instance").getClass().getClassLoader());
        // The first public method with that name is invoked statically, so overloads are not told
        // apart and args must fit its parameters after unboxing.
        for (Method candidate : api.getMethods()) {
            if (candidate.getName().equals(method)) return candidate.invoke(null, args);
        }
        throw new NoSuchMethodException(method);
    }

    @Test
    public void aTypedMessageReachesThePeerAndTheReplyShowsInTheChat() throws Exception {
        // The peer signs in and connects first, so its client already holds a conversation list
        // when the user's text arrives.
        LoginBean peer = AppDriver.signIn("13730000001");
        RongIMClient peerIm = peerClient(peer);
        LoginBean me = AppDriver.signIn("13730000002");
        startApp();
        Activity chat = AppDriver.chatWith(peer.getIm_info().getIm_account()).get();
        type(chat, "今晚有空吗");
        // After one typed text the peer sees exactly one conversation, from the user's account,
        // with that text as its latest message and one unread.
        List<Conversation> peerList = conversations(peerIm);
        assertEquals(1, peerList.size());
        assertEquals(me.getIm_info().getIm_account(), peerList.get(0).getTargetId());
        assertEquals("今晚有空吗", ((TextMessage) peerList.get(0).getLatestMessage().getContent()).getContent());
        assertEquals(1, peerList.get(0).getUnreadMessageCount());
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.texts(chat).contains("今晚有空吗"));

        // The reply arrives while the chat is already open, so it can only appear there through
        // the app's live message handling.
        reply(peerIm, me.getIm_info().getIm_account(), "有空呀");
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.texts(chat).contains("有空呀"));
    }

    @Test
    public void theConversationListShowsAnUnreadMessageAndOpensItsChat() throws Exception {
        LoginBean peer = AppDriver.signIn("13730000003");
        RongIMClient peerIm = peerClient(peer);
        LoginBean me = AppDriver.signIn("13730000004");
        // The peer's message is sent before MainActivity exists, so the list must show it once the
        // app connects and loads.
        reply(peerIm, me.getIm_info().getIm_account(), "在忙什么呢");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(2000);
        // Clicking the messages tab, then 1500 ms for the conversation list to fill.
        main.findViewById(R.id.fl_message).performClick();
        AppDriver.idle(1500);
        List<String> texts = AppDriver.texts(main);
        // The peer's client is connected, so the list marks the peer online.
        assertTrue(texts.toString(), texts.contains("用户0003 [在线]"));
        assertTrue(texts.toString(), texts.contains("在忙什么呢"));
        RecyclerView list = main.findViewById(R.id.rv_message);
        // The first row's unread badge counts that single message.
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_conversation_unread)).getText().toString());

        list.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it; its component and
        // im_account extra show which chat the row opens.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(peer.getIm_info().getIm_account(), next.getStringExtra("im_account"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app's host draws: decoding a picked picture reads its file natively
    public void chattingRaisesTheIntimacyThatItsDetailsShow() throws Exception {
        LoginBean peer = AppDriver.signIn("13730000007");
        RongIMClient peerIm = peerClient(peer);
        AppDriver.signIn("13730000008");
        startApp();
        Activity chat = AppDriver.chatWith(peer.getIm_info().getIm_account()).get();
        type(chat, "早上好");
        type(chat, "吃早饭了吗");
        // Each message's intimacy reaches the open chat's title.
        assertEquals("0.2℃", ((TextView) chat.findViewById(R.id.tv_heart_value)).getText().toString());
        AppDriver.tap(chat.findViewById(R.id.llHeart));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HeartDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the recorded intent so it receives the same extras the
        // tap supplied.
        Activity heart = Robolectric.buildActivity(HeartDetailActivity.class, detail).setup().get();
        AppDriver.idle(1500);
        List<String> texts = AppDriver.texts(heart);
        // Two messages at 0.1 each; the next level starts at 10.
        assertTrue(texts.toString(), texts.contains("0.2℃"));
        assertTrue(texts.toString(), texts.contains("0℃：文字聊天（已解锁）"));
        assertTrue(texts.toString(), texts.contains("10℃：发送语音"));
        // The video call, locked below 500℃, says how it unlocks.
        AppDriver.tap(chat.findViewById(R.id.iv_call_video));
        // Below the required level the tap shows HeartNoteDialog instead of starting a call.
        assertTrue(ShadowDialog.getLatestDialog() instanceof HeartNoteDialog);

        // A ring (520 coins) and its gift message take the intimacy past 50℃: the open chat hears the new level and
        // unlocks images.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.iv_send_image_lock).getVisibility());
        // post returns 0 for the coin order, which is then marked paid on the server so the user
        // has coins for the gift.
        assertEquals(0, AppDriver.post(AppConfig.coinOrderCreateUrl, "recharge_coin", "300", "pay_money", "30", "subject_id", "2", "pay_channel", "wechat"));
        assertTrue(server.MoneyApi.markPaid(server.MoneyApi.lastOrderNo()));
        AppDriver.tap(chat.findViewById(R.id.iv_gifts));
        Dialog gifts = ShadowDialog.getLatestDialog();
        // The gift is found by its label, and the label's parent is the view tapped to select it.
        AppDriver.tap((View) AppDriver.findText(gifts.getWindow().getDecorView(), "钻戒").getParent());
        AppDriver.tap(gifts.findViewById(R.id.tv_send));
        // The newest dialog after sending holds the confirm button that completes the gift.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // 52.3 is the 0.2 from the two texts plus 52.1 from the ring and its gift message.
        assertEquals("52.3℃", ((TextView) chat.findViewById(R.id.tv_heart_value)).getText().toString());
        assertEquals(View.GONE, chat.findViewById(R.id.iv_send_image_lock).getVisibility());
        // The peer gets the gift that was sent.
        Object gift = conversations(peerIm).get(0).getLatestMessage().getContent();
        assertEquals("钻戒", ((SvgaMessage) gift).getExt_info().getName());
        // Unlocked, a photo picked in the chat reaches the peer.
        AppDriver.tap(chat.findViewById(R.id.btn_image));
        AppDriver.pickPhoto(chat, "chat.png");
        // After the pick, the latest message the peer holds must be a CustomImageBean rather than
        // the earlier gift.
        Object picture = conversations(peerIm).get(0).getLatestMessage().getContent();
        assertTrue(String.valueOf(picture), picture instanceof CustomImageBean);
    }

    /** The main screen on the given sub-tab of the messages tab. */
    private static Activity messagesSubTab(String title) {
        // Builds a fresh MainActivity each call and waits 2000 ms for its first server answers.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(2000);
        AppDriver.tap(main.findViewById(R.id.fl_message));
        // Frames are run after each tap so the tab's pager lays out its pages before the title is
        // searched.
        AppDriver.frames(main);
        View tab = AppDriver.findText(main.getWindow().getDecorView(), title);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        AppDriver.tap(tab);
        AppDriver.frames(main);
        return main;
    }

    @Test
    public void aPeerWhoChattedIsListedAmongCloseFriends() throws Exception {
        LoginBean peer = AppDriver.signIn("13730000009");
        RongIMClient peerIm = peerClient(peer);
        LoginBean me = AppDriver.signIn("13730000010");
        // The peer's message is sent before the app starts, so the list is built from server
        // state, not a live push.
        reply(peerIm, me.getIm_info().getIm_account(), "交个朋友吧");
        List<String> texts = AppDriver.texts(messagesSubTab("密友"));
        assertTrue(texts.toString(), texts.contains("用户0009"));
        // One message at 0.1℃ each gives the listed 0.1℃.
        assertTrue(texts.toString(), texts.contains("0.1℃"));
    }

    @Test
    public void theChatSettingsBlockAPeerUntilReleasedAndReportThem() throws Exception {
        LoginBean peer = AppDriver.signIn("13730000011");
        RongIMClient peerIm = peerClient(peer);
        LoginBean me = AppDriver.signIn("13730000012");
        // Server-side user ids, used below to ask the server about blocks and reports between the
        // two.
        int meId = me.getUser_info().getUser_id(), peerId = peer.getUser_info().getUser_id();
        String myAccount = me.getIm_info().getIm_account();
        startApp();
        Activity chat = AppDriver.chatWith(peer.getIm_info().getIm_account()).get();
        AppDriver.tap(chat.findViewById(R.id.iv_more));
        Activity settings = AppDriver.open(FriendSettingActivity.class);
        assertTrue(AppDriver.texts(settings).toString(), AppDriver.texts(settings).contains("用户0011"));
        // The age is matched by pattern, digits then a fixed suffix, since its value depends on
        // the account.
        assertTrue(AppDriver.texts(settings).toString(), AppDriver.texts(settings).stream().anyMatch(t -> t.matches("\\d+岁")));

        // With the online alert on, the peer's next connection reaches this user's app.
        AtomicBoolean alerted = new AtomicBoolean();
        // compareAndSet(false, …) only moves the flag from false to true, so once a matching event
        // arrives later events cannot clear it.
        Observer alerts = (o, event) -> alerted.compareAndSet(false, event instanceof EventBean && ((EventBean) event).isMaleOnline());
        MessageEvent.getInstance().addObserver(alerts);
        AppDriver.tap(settings.findViewById(R.id.friendSettingOnLineSw));
        // Reconnecting the peer is the online event the alert waits for; the observer is removed
        // before asserting so it does not stay on the MessageEvent singleton after the test.
        peerIm = peerClient(peer);
        AppDriver.idle(1500);
        MessageEvent.getInstance().deleteObserver(alerts);
        assertTrue(alerted.get());
        AppDriver.tap(settings.findViewById(R.id.friendSettingAddBlack));
        assertTrue(server.AppServer.blocks(meId, peerId));
        // While the block holds, the relay rejects the peer's text with REJECTED_BY_BLACKLIST.
        assertEquals(RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST, reply(peerIm, myAccount, "在吗"));

        // The same button releases the block on a second tap.
        AppDriver.tap(settings.findViewById(R.id.friendSettingAddBlack));
        assertFalse(server.AppServer.blocks(meId, peerId));
        assertNull(reply(peerIm, myAccount, "还在吗"));
        List<String> texts = AppDriver.texts(chat);
        assertTrue(texts.toString(), texts.contains("还在吗"));
        // contains matches whole texts, so the later message does not satisfy this check; the
        // rejected one never reached the chat.
        assertFalse(texts.toString(), texts.contains("在吗"));

        AppDriver.tap(settings.findViewById(R.id.friendSettingReportLin));
        Activity report = AppDriver.open(UserReportActivity.class);
        ((RadioButton) AppDriver.findText(report.getWindow().getDecorView(), "辱骂骚扰")).setChecked(true);
        AppDriver.tap(report.findViewById(R.id.tv_submit));
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        // A successful report shows its toast and finishes the report screen.
        assertTrue(report.isFinishing());
        // The server keeps the chosen reason under the reporter and the reported user.
        assertEquals("辱骂骚扰", onServer("reportReason", meId, peerId));
    }

    @Test
    public void anEndedCallIsListedUnderCallsAndOpensItsDetails() throws Exception {
        int callerId = AppDriver.signIn("13730000013").getUser_info().getUser_id();
        int meId = AppDriver.signIn("13730000014").getUser_info().getUser_id();
        // A video call of 2:05 for 60 coins, recorded by the running server as its call handling does on hang-up.
        onServer("callEnded", callerId, meId, 1, 125, 60);
        // 125 seconds is 2 × 60 + 5, shown as 02:05 on the incoming video call's line.
        Activity main = messagesSubTab("来电");
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("视频通话（呼入） 02:05"));
        // Names repeat across test classes (the last four digits of the phone); the call's line is this user's alone.
        View row = AppDriver.findText(main.getWindow().getDecorView(), "视频通话（呼入） 02:05");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // Same climb as in messagesSubTab: the line's text is inside the clickable row.
        AppDriver.tap(row);
        // The details show the caller's name, the income label, the 60 coins and the 02:05
        // duration.
        texts = AppDriver.texts(AppDriver.open(CallHistoriesDetailsActivity.class));
        assertTrue(texts.toString(), texts.contains("用户0013"));
        assertTrue(texts.toString(), texts.contains("话单收入"));
        assertTrue(texts.toString(), texts.contains("60"));
        assertTrue(texts.toString(), texts.contains("02:05"));
    }
}
