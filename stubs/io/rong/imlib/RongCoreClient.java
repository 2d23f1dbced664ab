// Replacement for the RongCloud IM SDK (not served): the core client's entry points, served by the same
// relay connection and device store as RongIMClient.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** Nothing to prepare: the client finds the relay at System property app.server.url when it connects. */
    public static void init(Context context, String appKey, InitOption option) {
    }

    /** Only the listener set last hears read receipts. */
    public static void setReadReceiptListener(IRongCoreListener.ReadReceiptListener listener) {
        RongIMClient.getInstance().readReceiptListener = listener;
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        RongIMClient.getInstance().coreStatusListeners.add(listener);
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        RongIMClient.getInstance().coreStatusListeners.remove(listener);
    }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type, IRongCoreCallback.ResultCallback<Boolean> callback) {
        boolean top = RongIMClient.getInstance().isTop(type, targetId);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onSuccess(top));
    }
}
