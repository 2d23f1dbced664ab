// Replacement for the RongCloud IM SDK (not served): connects with the IM token to the relay of the server
// replacement (server.ImRelay at System property app.server.url), sends messages, read receipts, recalls
// and expansion updates there, receives them on a poll thread and calls the listeners on the main thread.
// Conversations, unread counts, drafts and history are kept in memory for the connected user.
package io.rong.imlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import server.ImRelay;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();

    static {
        for (Class<? extends MessageContent> type : Arrays.asList(TextMessage.class, CommandMessage.class,
                HQVoiceMessage.class, RecallNotificationMessage.class, ImageMessage.class, SightMessage.class)) {
            registerMessageType(type);
        }
    }

    final ImRelay.Link link = new ImRelay.Link("im");
    private final ExecutorService sender = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "im-send");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private String storeUser;
    private int lastMessageId;
    private volatile String currentUserId;

    OnReceiveMessageWrapperListener receiveListener;
    OnRecallMessageListener recallListener;
    ConnectionStatusListener connectionStatusListener;
    RCLogInfoListener logListener;
    IRongCoreListener.MessageBlockListener blockListener;
    IRongCoreListener.ReadReceiptListener readReceiptListener;
    final List<IRongCoreListener.ConnectionStatusListener> coreStatusListeners = new CopyOnWriteArrayList<>();

    RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type + " has no @MessageTag");
        }
        TYPES.put(tag.value(), type);
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.open(token, callback);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receiveListener = listener;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        INSTANCE.recallListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.connectionStatusListener = listener;
    }

    public static void setRCLogInfoListener(RCLogInfoListener listener) {
        INSTANCE.logListener = listener;
    }

    public void setMessageBlockListener(IRongCoreListener.MessageBlockListener listener) {
        // This listener is kept here but never called; the SDK calls it when the server blocks a
        // message.
        blockListener = listener;
    }

    void open(String token, ConnectCallback callback) {
        status(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        sender.execute(() -> {
            String user;
            try {
                user = link.open(token, this::receive, this::linkStatus);
            } catch (IOException e) {
                log("connect failed: " + e.getMessage());
                status(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                onMain(() -> callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE));
                return;
            }
            if (user == null) {
                status(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                onMain(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
                return;
            }
            synchronized (this) {
                // Logging in as another user empties the in-memory history and conversations, so
                // switching back finds none; the SDK keeps a separate local database for each
                // user.
                if (!user.equals(storeUser)) {
                    storeUser = user;
                    messages.clear();
                    conversations.clear();
                }
                currentUserId = user;
            }
            log("connected as " + user);
            onMain(() -> {
                // Here onDatabaseOpened comes only after the relay accepts the token, right before
                // onSuccess. The SDK reports it as soon as the local database opens, which can be
                // before the connection is made.
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(user);
            });
            status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        link.close();
        status(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public void logout() {
        disconnect();
        currentUserId = null;
    }

    private void linkStatus(String relayStatus) {
        log("relay " + relayStatus);
        switch (relayStatus) {
            case "kicked":
                status(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                break;
            case "lost":
                status(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                break;
            case "unreachable":
                status(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                break;
            default:
                status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
    }

    private void status(ConnectionStatusListener.ConnectionStatus status) {
        onMain(() -> {
            if (connectionStatusListener != null) {
                connectionStatusListener.onChanged(status);
            }
            for (IRongCoreListener.ConnectionStatusListener listener : coreStatusListeners) {
                listener.onChanged(status);
            }
        });
    }

    private void log(String line) {
        if (logListener != null) {
            logListener.onRCLogInfoOccurred(line);
        }
    }

    private static void onMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    private static int flag(MessageContent content) {
        return content.getClass().getAnnotation(MessageTag.class).flag();
    }

    // ---- sending ----

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are not read here; the SDK hands them to the push service for
        // offline notifications.
        send(message, callback);
    }

    /** Like sendMessage (which uploads media files too). */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        send(message, callback);
    }

    private void send(Message message, IRongCallback.ISendMessageCallback callback) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        synchronized (this) {
            message.setObjectName(tag.value());
            message.setSenderUserId(currentUserId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentStatus(Message.SentStatus.SENDING);
            if (message.getUId() == null) {
                message.setUId(UUID.randomUUID().toString());
                // The sent time comes from this device's clock here; the SDK replaces it with the
                // server's time once the message is sent.
                message.setSentTime(System.currentTimeMillis());
            }
            if (message.getMessageId() == 0 && (tag.flag() & MessageTag.ISPERSISTED) != 0) {
                store(message);
            }
        }
        if (callback != null) {
            onMain(() -> callback.onAttached(message));
        }
        sender.execute(() -> {
            try {
                if (upload(message.getContent())) {
                    if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
                        // Progress is reported once, at 100, after the whole upload; the SDK
                        // reports it step by step while the file uploads.
                        onMain(() -> ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100));
                    }
                }
                JsonObject event = event("msg", message);
                event.addProperty("type", message.getConversationType().name());
                event.addProperty("objectName", message.getObjectName());
                event.addProperty("content", new String(message.getContent().encode(), StandardCharsets.UTF_8));
                if (message.getExpansion() != null) {
                    event.add("expansion", new Gson().toJsonTree(message.getExpansion()));
                }
                link.send(message.getTargetId(), event, false);
                message.setSentStatus(Message.SentStatus.SENT);
                if (callback != null) {
                    onMain(() -> callback.onSuccess(message));
                }
            } catch (IOException e) {
                log("send failed: " + e.getMessage());
                message.setSentStatus(Message.SentStatus.FAILED);
                ErrorCode code = e instanceof ImRelay.Link.Blocked ? ErrorCode.REJECTED_BY_BLACKLIST
                        : link.isOpen() ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.RC_NET_CHANNEL_INVALID;
                if (callback != null) {
                    onMain(() -> callback.onError(message, code));
                }
            }
        });
    }

    /** Puts the local file of a voice, picture or video message into the relay's file store; false for other contents. */
    private static boolean upload(MessageContent content) throws IOException {
        if (content instanceof MediaMessageContent) {
            MediaMessageContent media = (MediaMessageContent) content;
            if (media.getMediaUrl() == null && media.getLocalPath() != null) media.setMediaUrl(upload(media.getLocalPath()));
        } else if (content instanceof ImageMessage) {
            ImageMessage image = (ImageMessage) content;
            if (image.getRemoteUri() == null && image.getLocalUri() != null) image.setRemoteUri(upload(image.getLocalUri()));
        } else {
            return false;
        }
        return true;
    }

    private static Uri upload(Uri local) throws IOException {
        File file = new File(local.getPath());
        return Uri.parse(ImRelay.Link.upload(file.getName(), Files.readAllBytes(file.toPath())));
    }

    private static JsonObject event(String kind, Message message) {
        JsonObject event = new JsonObject();
        event.addProperty("kind", kind);
        event.addProperty("uid", message.getUId());
        return event;
    }

    /** Tells the peer that this side has read the conversation's messages sent up to timestamp. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp) {
        JsonObject event = new JsonObject();
        event.addProperty("kind", "read");
        event.addProperty("type", type.name());
        event.addProperty("readTime", timestamp);
        relay(targetId, event, null);
    }

    /** Replaces the content of a sent message on both sides with a RecallNotificationMessage. */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        relay(message.getTargetId(), event("recall", message), new OperationCallback() {
            @Override
            public void onSuccess() {
                RecallNotificationMessage notice = new RecallNotificationMessage("你撤回了一条消息");
                message.setContent(notice);
                message.setObjectName(notice.getClass().getAnnotation(MessageTag.class).value());
                if (callback != null) {
                    callback.onSuccess(notice);
                }
            }

            @Override
            public void onError(ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    /** Merges pairs into the expansion of the message with this uid (or local id) on both sides. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        Message message;
        synchronized (this) {
            message = find(messageUId);
            if (message != null) {
                if (message.getExpansion() == null) {
                    message.setExpansion(new HashMap<>());
                }
                message.getExpansion().putAll(expansion);
            }
        }
        if (message == null) {
            if (callback != null) {
                onMain(() -> callback.onError(ErrorCode.PARAMETER_ERROR));
            }
            return;
        }
        JsonObject event = event("expansion", message);
        event.add("expansion", new Gson().toJsonTree(expansion));
        relay(message.getTargetId(), event, callback);
    }

    private void relay(String targetId, JsonObject event, OperationCallback callback) {
        sender.execute(() -> {
            try {
                link.send(targetId, event, false);
                if (callback != null) {
                    onMain(callback::onSuccess);
                }
            } catch (IOException e) {
                log(event.get("kind").getAsString() + " failed: " + e.getMessage());
                if (callback != null) {
                    onMain(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
                }
            }
        });
    }

    // ---- receiving (poll thread) ----

    private void receive(JsonObject event) {
        String from = event.get("from").getAsString();
        String kind = event.get("kind").getAsString();
        Conversation.ConversationType type = event.has("type")
                ? Conversation.ConversationType.valueOf(event.get("type").getAsString()) : Conversation.ConversationType.PRIVATE;
        if (kind.equals("msg")) {
            Message message = decode(event, from, type);
            if (message != null) {
                boolean offline = event.get("offline").getAsBoolean();
                onMain(() -> {
                    if (receiveListener != null) {
                        // left is always 0 and hasPackage always false here; the SDK uses them to
                        // tell how many messages of the current batch are still to come.
                        receiveListener.onReceived(message, 0, false, offline);
                    }
                });
            }
        } else if (kind.equals("read")) {
            long readTime = event.get("readTime").getAsLong();
            synchronized (this) {
                for (Message message : messages) {
                    if (message.getTargetId().equals(from) && message.getMessageDirection() == Message.MessageDirection.SEND
                            && message.getSentTime() <= readTime && message.getSentStatus() == Message.SentStatus.SENT) {
                        message.setSentStatus(Message.SentStatus.READ);
                    }
                }
            }
            Message receipt = Message.obtain(from, type, null);
            receipt.setSenderUserId(from);
            receipt.setSentTime(readTime);
            onMain(() -> {
                if (readReceiptListener != null) {
                    readReceiptListener.onReadReceiptReceived(receipt);
                }
            });
        } else {
            Message message;
            RecallNotificationMessage notice = new RecallNotificationMessage("对方撤回了一条消息");
            synchronized (this) {
                message = find(event.get("uid").getAsString());
                if (message != null && kind.equals("recall")) {
                    message.setContent(notice);
                    message.setObjectName(notice.getClass().getAnnotation(MessageTag.class).value());
                } else if (message != null) {
                    if (message.getExpansion() == null) {
                        message.setExpansion(new HashMap<>());
                    }
                    // The receiving side merges an expansion update here without telling any
                    // listener; the SDK reports it to the listener set with
                    // setMessageExpansionListener.
                    event.getAsJsonObject("expansion").entrySet().forEach(e -> message.getExpansion().put(e.getKey(), e.getValue().getAsString()));
                }
            }
            if (message != null && kind.equals("recall")) {
                onMain(() -> {
                    if (recallListener != null) {
                        recallListener.onMessageRecalled(message, notice);
                    }
                });
            }
        }
    }

    private Message decode(JsonObject event, String from, Conversation.ConversationType type) {
        String objectName = event.get("objectName").getAsString();
        Class<? extends MessageContent> contentType = TYPES.get(objectName);
        if (contentType == null) {
            log("unknown message type " + objectName);
            return null;
        }
        MessageContent content;
        try {
            content = contentType.getConstructor(byte[].class).newInstance(event.get("content").getAsString().getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException e) {
            log("cannot decode " + objectName + ": " + e);
            return null;
        }
        Message message = Message.obtain(from, type, content);
        message.setUId(event.get("uid").getAsString());
        message.setObjectName(objectName);
        message.setSenderUserId(from);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(event.get("time").getAsLong());
        if (event.has("expansion")) {
            message.setExpansion(new HashMap<>());
            event.getAsJsonObject("expansion").entrySet().forEach(e -> message.getExpansion().put(e.getKey(), e.getValue().getAsString()));
        }
        int flag = flag(content);
        synchronized (this) {
            if ((flag & MessageTag.ISPERSISTED) != 0) {
                store(message);
                if ((flag & MessageTag.ISCOUNTED) != 0) {
                    Conversation conversation = conversation(type, from);
                    conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
                }
            }
        }
        return message;
    }

    // ---- local store (guarded by this) ----

    private void store(Message message) {
        message.setMessageId(++lastMessageId);
        messages.add(message);
        Conversation conversation = conversation(message.getConversationType(), message.getTargetId());
        if (conversation.getLatestMessage() == null || conversation.getSentTime() <= message.getSentTime()) {
            conversation.setLatestMessage(message);
            conversation.setOperationTime(Math.max(conversation.getOperationTime(), message.getSentTime()));
        }
    }

    private Conversation conversation(Conversation.ConversationType type, String targetId) {
        return conversations.computeIfAbsent(type + "/" + targetId, key -> new Conversation(type, targetId));
    }

    private Message find(String uidOrId) {
        for (Message message : messages) {
            if (uidOrId.equals(message.getUId()) || uidOrId.equals(String.valueOf(message.getMessageId()))) {
                return message;
            }
        }
        return null;
    }

    /** Removes the messages that match and makes the newest remaining one each conversation's latest. */
    private void removeMessages(Predicate<Message> match) {
        messages.removeIf(match);
        for (Conversation conversation : conversations.values()) {
            Message latest = null;
            for (Message message : messages) {
                if (message.getTargetId().equals(conversation.getTargetId()) && message.getConversationType() == conversation.getConversationType()
                        && (latest == null || message.getSentTime() >= latest.getSentTime())) {
                    latest = message;
                }
            }
            conversation.setLatestMessage(latest);
        }
    }

    private synchronized List<Conversation> list(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (types.length == 0 || Arrays.asList(types).contains(conversation.getConversationType())) {
                list.add(conversation);
            }
        }
        list.sort(Comparator.comparing(Conversation::isTop).thenComparingLong(Conversation::getOperationTime).reversed());
        return list;
    }

    private static <T> void answer(ResultCallback<T> callback, T result) {
        if (callback != null) {
            onMain(() -> callback.onSuccess(result));
        }
    }

    /** Conversations, pinned ones first, then newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        answer(callback, list(types));
    }

    /** Up to count conversations last changed before timestamp (0: from the newest), as getConversationList orders them. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timestamp, int count, Conversation.ConversationType... types) {
        List<Conversation> page = new ArrayList<>();
        for (Conversation conversation : list(types)) {
            if ((timestamp <= 0 || conversation.getOperationTime() < timestamp) && page.size() < count) {
                page.add(conversation);
            }
        }
        answer(callback, page);
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : list(types)) {
            count += conversation.getUnreadMessageCount();
        }
        answer(callback, count);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Conversation conversation = conversations.get(type + "/" + targetId);
            if (conversation != null) {
                conversation.setUnreadMessageCount(0);
            }
        }
        answer(callback, true);
    }

    /** Up to count messages older than oldestMessageId (0 or less: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> history = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && history.size() < count; i--) {
                Message message = messages.get(i);
                if (message.getConversationType() == type && message.getTargetId().equals(targetId)
                        && (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId)) {
                    history.add(message);
                }
            }
        }
        answer(callback, history);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (this) {
            removeMessages(message -> Arrays.stream(messageIds).anyMatch(id -> id == message.getMessageId()));
        }
        answer(callback, true);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            removeMessages(message -> message.getConversationType() == type && message.getTargetId().equals(targetId));
        }
        answer(callback, true);
    }

    /** Deletes the conversation's messages sent up to recordTime (0: all of them). */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, boolean cleanRemote, OperationCallback callback) {
        synchronized (this) {
            removeMessages(message -> message.getConversationType() == type && message.getTargetId().equals(targetId)
                    && (recordTime <= 0 || message.getSentTime() <= recordTime));
        }
        if (callback != null) {
            onMain(callback::onSuccess);
        }
    }

    /** The relay keeps no history beyond undelivered messages, so this clears the device's copy. */
    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, OperationCallback callback) {
        cleanHistoryMessages(type, targetId, recordTime, true, callback);
    }

    /** Removes the conversation from the list; its messages stay in the history. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(type + "/" + targetId) != null;
        }
        answer(callback, removed);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Conversation conversation = conversation(type, targetId);
            conversation.setTop(top);
            conversation.setOperationTime(System.currentTimeMillis());
        }
        answer(callback, true);
    }

    synchronized boolean isTop(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(type + "/" + targetId);
        return conversation != null && conversation.isTop();
    }

    /** Saves (or with null clears) the text not yet sent in a conversation. */
    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String draft, ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (draft != null || conversations.containsKey(type + "/" + targetId)) {
                Conversation conversation = conversation(type, targetId);
                conversation.setDraft(draft);
                conversation.setOperationTime(System.currentTimeMillis());
            }
        }
        answer(callback, true);
    }

    public void getTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<String> callback) {
        Conversation conversation;
        synchronized (this) {
            conversation = conversations.get(type + "/" + targetId);
        }
        answer(callback, conversation == null ? null : conversation.getDraft());
    }

    // ---- callback and listener types ----

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** offline: the message waited on the relay while this user was not connected. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public interface ConnectionStatusListener extends IRongCoreListener.ConnectionStatusListener {
    }

    public interface RCLogInfoListener {
        void onRCLogInfoOccurred(String line);
    }

    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID, RC_NET_UNAVAILABLE, RC_MSG_SIZE_OUT_OF_LIMIT, RC_SIGHT_MSG_DURATION_LIMIT_EXCEED,
        RC_CONN_OTHER_DEVICE_LOGIN, MSG_SEND_OVERFREQUENCY, RC_MSG_BLOCKED_SENSITIVE_WORD, REJECTED_BY_BLACKLIST,
        RC_NETWORK_IS_DOWN_OR_UNREACHABLE, RC_RECALL_PARAMETER_INVALID, PARAMETER_ERROR;

        public final String msg = name();

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }
}
