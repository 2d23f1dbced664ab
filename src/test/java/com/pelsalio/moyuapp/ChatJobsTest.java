package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.ui.heart.HeartDetailActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.activity.FriendSettingActivity;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ChatApi;

/** The messaging jobs: J22 chat, J25 conversation list, J24 chat settings, J23 intimacy, J26 close friends, J27 call history. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @BeforeClass
    public static void startServer() {
        server.AppServer.start();
    }

    @Before
    public void utilsOnThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The peer's own IM client, connected to the relay as a second device would be. */
    private static RongIMClient peerClient(LoginBean peer) throws Exception {
        Constructor<RongIMClient> constructor = RongIMClient.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        RongIMClient client = constructor.newInstance();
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
        AppDriver.idle(300);
        return client;
    }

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
        Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.idle(1500);
    }

    private static Activity chatWith(String imAccount) {
        Activity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("im_account", imAccount)).setup().get();
        AppDriver.idle(1500);
        return chat;
    }

    private static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.input)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        AppDriver.idle(1500);
    }

    private static void reply(RongIMClient client, String to, String text) {
        client.sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null, null);
        AppDriver.idle(2000);
    }

    @Test
    public void aTypedMessageReachesThePeerAndTheReplyShowsInTheChat() throws Exception {
        LoginBean peer = AppDriver.signIn("13730000001");
        RongIMClient peerIm = peerClient(peer);
        LoginBean me = AppDriver.signIn("13730000002");
        startApp();
        Activity chat = chatWith(peer.getIm_info().getIm_account());
        type(chat, "今晚有空吗");
        List<Conversation> peerList = conversations(peerIm);
        assertEquals(1, peerList.size());
        assertEquals(me.getIm_info().getIm_account(), peerList.get(0).getTargetId());
        assertEquals("今晚有空吗", ((TextMessage) peerList.get(0).getLatestMessage().getContent()).getContent());
        assertEquals(1, peerList.get(0).getUnreadMessageCount());
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.texts(chat).contains("今晚有空吗"));

        reply(peerIm, me.getIm_info().getIm_account(), "有空呀");
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.texts(chat).contains("有空呀"));
    }

    @Test
    public void theConversationListShowsAnUnreadMessageAndOpensItsChat() throws Exception {
        LoginBean peer = AppDriver.signIn("13730000003");
        RongIMClient peerIm = peerClient(peer);
        LoginBean me = AppDriver.signIn("13730000004");
        reply(peerIm, me.getIm_info().getIm_account(), "在忙什么呢");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(2000);
        main.findViewById(R.id.fl_message).performClick();
        AppDriver.idle(1500);
        List<String> texts = AppDriver.texts(main);
        // The peer's client is connected, so the list marks the peer online.
        assertTrue(texts.toString(), texts.contains("用户0003 [在线]"));
        assertTrue(texts.toString(), texts.contains("在忙什么呢"));
        RecyclerView list = main.findViewById(R.id.rv_message);
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_conversation_unread)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(peer.getIm_info().getIm_account(), next.getStringExtra("im_account"));
    }

    @Test
    public void chattingRaisesTheIntimacyThatItsDetailsShow() throws Exception {
        LoginBean peer = AppDriver.signIn("13730000007");
        peerClient(peer);
        AppDriver.signIn("13730000008");
        startApp();
        Activity chat = chatWith(peer.getIm_info().getIm_account());
        type(chat, "早上好");
        type(chat, "吃早饭了吗");
        chat.findViewById(R.id.llHeart).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HeartDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity heart = Robolectric.buildActivity(HeartDetailActivity.class, detail).setup().get();
        AppDriver.idle(1500);
        List<String> texts = AppDriver.texts(heart);
        // Two messages at 0.1 each; the next level starts at 10.
        assertTrue(texts.toString(), texts.contains("0.2℃"));
        assertTrue(texts.toString(), texts.contains("0℃：文字聊天（已解锁）"));
        assertTrue(texts.toString(), texts.contains("10℃：发送语音"));
    }

    /** The main screen on the given sub-tab of the messages tab. */
    private static Activity messagesSubTab(String title) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(2000);
        main.findViewById(R.id.fl_message).performClick();
        AppDriver.idle(500);
        View tab = find(main.getWindow().getDecorView(), title);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        AppDriver.idle(1100);
        tab.performClick();
        AppDriver.idle(1500);
        return main;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPeerWhoChattedIsListedAmongCloseFriends() throws Exception {
        LoginBean peer = AppDriver.signIn("13730000009");
        RongIMClient peerIm = peerClient(peer);
        LoginBean me = AppDriver.signIn("13730000010");
        reply(peerIm, me.getIm_info().getIm_account(), "交个朋友吧");
        List<String> texts = AppDriver.texts(messagesSubTab("密友"));
        assertTrue(texts.toString(), texts.contains("用户0009"));
        assertTrue(texts.toString(), texts.contains("0.1℃"));
    }
}
