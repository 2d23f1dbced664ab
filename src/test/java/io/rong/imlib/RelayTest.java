/*
 * Signs users in to the server replacement over HTTP, then connects this build's RongIMClient and
 * RtmClient to its relay and checks what the other side sees. The tests cover text messages and
 * unread counts, call invitations and acceptance, a second login kicking the first, read receipts
 * and recalls. Every asynchronous step goes through await(), which polls a condition while idling
 * the main looper so that callbacks posted to the main thread run. Events are collected in
 * CopyOnWriteArrayLists because listeners may add to them while the test thread reads. Each test
 * signs in its own phone numbers so users of other tests do not interfere.
 */
package io.rong.imlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.AppConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelsalio.moyuapp.callback.AESEncrypt;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

/** Signed-in users chat and call each other through the relay of the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class RelayTest {
    /**
     * One client shared by every sign-in post in the class, so its connections are reused.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void textMessageAndCallInvitationReachTheOtherUser() throws Exception {
        JsonObject alice = signIn("13800000101");
        JsonObject bob = signIn("13800000102");
        // The IM account is the id that messages and invitations are addressed to;
        // ServerSignInTest shows it is the user id as a string.
        String bobId = bob.get("im_account").getAsString();

        RongIMClient aliceIm = new RongIMClient();
        RongIMClient bobIm = new RongIMClient();
        List<Message> received = new CopyOnWriteArrayList<>();
        // The listener is set before connecting so that a message delivered right after the
        // connection is not missed.
        bobIm.receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                received.add(message);
                return false;
            }
        };
        connect(aliceIm, alice.get("im_token").getAsString());
        connect(bobIm, bob.get("im_token").getAsString());

        // No send callbacks are given: the test watches the receiver instead of the sender's
        // result.
        aliceIm.sendMessage(Message.obtain(bobId, Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好")), null, null, null);
        await(() -> !received.isEmpty());
        Message message = received.get(0);
        assertEquals("你好", ((TextMessage) message.getContent()).getContent());
        assertEquals(alice.get("im_account").getAsString(), message.getSenderUserId());
        // -1 means the callback has not run yet; a real count is never negative, so the await
        // below waits for any value of 0 or more.
        int[] unread = {-1};
        bobIm.getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                unread[0] = count;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
        await(() -> unread[0] >= 0);
        // Exactly one unread message, the single text just received.
        assertEquals(1, unread[0]);

        List<Object> calleeEvents = new CopyOnWriteArrayList<>();
        List<Object> callerEvents = new CopyOnWriteArrayList<>();
        // Call signalling logs in under the IM account, so an invitation addressed to bobId
        // reaches Bob's RtmClient.
        RtmClient aliceRtm = login(alice.get("im_account").getAsString(), callerEvents);
        RtmClient bobRtm = login(bobId, calleeEvents);
        LocalInvitation invitation = aliceRtm.getRtmCallManager().createLocalInvitation(bobId);
        invitation.setChannelId("channel-1");
        invitation.setContent("{\"call_type\":1}");
        aliceRtm.getRtmCallManager().sendLocalInvitation(invitation, null);
        await(() -> !calleeEvents.isEmpty());
        // Only invitations and "accepted" notices are recorded for Bob, so his first event is the
        // incoming invitation.
        RemoteInvitation incoming = (RemoteInvitation) calleeEvents.get(0);
        assertEquals(alice.get("im_account").getAsString(), incoming.getCallerId());
        assertEquals("channel-1", incoming.getChannelId());
        assertEquals("{\"call_type\":1}", incoming.getContent());

        bobRtm.getRtmCallManager().acceptRemoteInvitation(incoming, null);
        // The caller learns of the acceptance through onLocalInvitationAccepted, recorded as
        // "accepted", and the invitation it sent moves to the accepted state.
        await(() -> callerEvents.contains("accepted"));
        assertEquals(LocalInvitation.STATE_ACCEPTED_BY_REMOTE, invitation.getState());
    }

    @Test
    public void secondLoginOfTheSameUserKicksTheFirstOffline() throws Exception {
        String token = signIn("13800000103").get("im_token").getAsString();
        RongIMClient first = new RongIMClient();
        List<Object> statuses = new CopyOnWriteArrayList<>();
        // Records every status the first client reports, including those during its own connect,
        // so the kick is found wherever it falls in the list.
        first.connectionStatusListener = statuses::add;
        connect(first, token);
        // A second client opened with the same token is the same user signing in again; the
        // assertion passes only once the first client reports the kick.
        connect(new RongIMClient(), token);
        await(() -> statuses.contains(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT));
    }

    @Test
    public void readReceiptAndRecallReachTheSender() throws Exception {
        JsonObject alice = signIn("13800000104");
        JsonObject bob = signIn("13800000105");
        RongIMClient aliceIm = new RongIMClient();
        RongIMClient bobIm = new RongIMClient();
        List<Object> bobEvents = new CopyOnWriteArrayList<>();
        bobIm.receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                // The server's commands (the intimacy that each message raises) aside
                if (!(message.getContent() instanceof CommandMessage)) bobEvents.add(message);
                return false;
            }
        };
        // A recall reaches Bob through this listener as a separate event, so bobEvents grows from
        // the text alone to the text and then the notice.
        bobIm.recallListener = (message, notice) -> bobEvents.add(notice);
        List<Message> receipts = new CopyOnWriteArrayList<>();
        aliceIm.readReceiptListener = new IRongCoreListener.ReadReceiptListener() {
            @Override
            public void onReadReceiptReceived(Message message) {
                receipts.add(message);
            }

            @Override
            public void onMessageReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId) {
            }

            @Override
            public void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId, HashMap<String, Long> respondUserIds) {
            }
        };
        connect(aliceIm, alice.get("im_token").getAsString());
        connect(bobIm, bob.get("im_token").getAsString());
        Message sent = Message.obtain(bob.get("im_account").getAsString(), Conversation.ConversationType.PRIVATE, TextMessage.obtain("在吗"));
        aliceIm.sendMessage(sent, null, null, null);
        await(() -> !bobEvents.isEmpty());

        // The receipt names Alice's conversation and carries the sent time of the message Bob
        // read.
        bobIm.sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, alice.get("im_account").getAsString(), ((Message) bobEvents.get(0)).getSentTime());
        await(() -> !receipts.isEmpty());
        // On Alice's side the receipt arrives as a message whose target is the reader, and the
        // very Message object she sent is marked READ.
        assertEquals(bob.get("im_account").getAsString(), receipts.get(0).getTargetId());
        assertEquals(Message.SentStatus.READ, sent.getSentStatus());

        aliceIm.recallMessage(sent, null, null);
        await(() -> bobEvents.size() == 2);
        assertTrue(bobEvents.get(1) instanceof RecallNotificationMessage);
        // The recall also rewrites the message Bob already holds, so its content becomes the
        // recall notice.
        assertTrue(((Message) bobEvents.get(0)).getContent() instanceof RecallNotificationMessage);
    }

    /**
     * Opens the client with an IM token and waits for either callback. An error is stored as a
     * string beginning with "error", so the comparison fails and shows the error code in its
     * message.
     */
    private static void connect(RongIMClient client, String token) {
        String[] user = {null};
        client.open(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                user[0] = userId;
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                user[0] = "error " + errorCode;
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
        await(() -> user[0] != null);
        assertEquals(client.getCurrentUserId(), user[0]);
    }

    /** Logs a user in to call signalling; received invitations and "accepted" notices go to events. */
    private static RtmClient login(String userId, List<Object> events) {
        // An empty app id and, below, a null token are passed; the caller is told apart only by
        // the user id given to login.
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", new NoClientEvents());
        client.getRtmCallManager().setEventListener(new CallEvents() {
            @Override
            public void onRemoteInvitationReceived(RemoteInvitation invitation) {
                events.add(invitation);
            }

            @Override
            public void onLocalInvitationAccepted(LocalInvitation invitation, String response) {
                events.add("accepted");
            }
        });
        // A failed login never sets done, so await fails with "timed out" after ten seconds.
        boolean[] done = {false};
        client.login(null, userId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                done[0] = true;
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
        await(() -> done[0]);
        return client;
    }

    /**
     * The condition is checked first, so a condition that is already true returns without idling.
     * Otherwise the loop runs the main looper and sleeps 20 ms per round, failing the test once
     * ten seconds have passed.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs a new user in by SMS code and returns the IM account and token the server gave. */
    private static JsonObject signIn(String phone) throws Exception {
        // Asks the server to send an SMS code; AppServer.lastSmsCode reads that code back in place
        // of a phone.
        post(AppConfig.captchaGetUrl, "phone", phone);
        JsonObject envelope = post(AppConfig.captchaCheckUrl, "phone", phone, "captcha", AppServer.lastSmsCode(phone));
        // The envelope is the failure message, so a refused sign-in shows the server's whole
        // reply.
        assertEquals(envelope.toString(), 0, envelope.get("ret").getAsInt());
        // data is encrypted text; once decrypted its im_info object holds the im_account and
        // im_token the tests use.
        return JsonParser.parseString(AESEncrypt.decrypt(envelope.get("data").getAsString())).getAsJsonObject().getAsJsonObject("im_info");
    }

    /**
     * params must come in name, value pairs; an odd count throws on the last name.
     */
    private static JsonObject post(String url, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        // The header carries an empty token after Bearer, as from a user not yet signed in, and
        // try-with-resources closes the response once its body is read.
        try (Response response = HTTP.newCall(new Request.Builder().url(url).header("Authorization", "Bearer ").post(form.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Ignores every client-wide event; these tests only need call events.
     */
    private static class NoClientEvents implements RtmClientListener {
        @Override
        public void onConnectionStateChanged(int state, int reason) {
        }

        @Override
        public void onMessageReceived(RtmMessage message, String peerId) {
        }

        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage message, String peerId) {
        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage message, String peerId) {
        }

        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress progress, long requestId) {
        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress progress, long requestId) {
        }

        @Override
        public void onTokenExpired() {
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
        }
    }

    /**
     * Ignores every call event; login() overrides just the two it records.
     */
    private static class CallEvents implements RtmCallEventListener {
        @Override
        public void onLocalInvitationReceivedByPeer(LocalInvitation invitation) {
        }

        @Override
        public void onLocalInvitationAccepted(LocalInvitation invitation, String response) {
        }

        @Override
        public void onLocalInvitationRefused(LocalInvitation invitation, String response) {
        }

        @Override
        public void onLocalInvitationCanceled(LocalInvitation invitation) {
        }

        @Override
        public void onLocalInvitationFailure(LocalInvitation invitation, int errorCode) {
        }

        @Override
        public void onRemoteInvitationReceived(RemoteInvitation invitation) {
        }

        @Override
        public void onRemoteInvitationAccepted(RemoteInvitation invitation) {
        }

        @Override
        public void onRemoteInvitationRefused(RemoteInvitation invitation) {
        }

        @Override
        public void onRemoteInvitationCanceled(RemoteInvitation invitation) {
        }

        @Override
        public void onRemoteInvitationFailure(RemoteInvitation invitation, int errorCode) {
        }
    }
}
