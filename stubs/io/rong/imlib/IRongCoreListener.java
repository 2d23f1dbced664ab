// Replacement for the RongCloud IM SDK (not served): listeners of the core client, called on the main thread.
package io.rong.imlib;

import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;

public interface IRongCoreListener {
    interface ConnectionStatusListener {
        /** The order of the constants is part of the interface: callers match on ordinal(). */
        enum ConnectionStatus {
            CONNECTING, CONNECTED, SIGN_OUT, UNCONNECTED, NETWORK_UNAVAILABLE, TOKEN_INCORRECT,
            KICKED_OFFLINE_BY_OTHER_CLIENT, CONN_USER_BLOCKED;

            /**
             * Here the message is the constant's name; the SDK's statuses carry a numeric code and
             * their own message text.
             */
            public String getMessage() {
                return name();
            }
        }

        void onChanged(ConnectionStatus status);
    }

    interface ReadReceiptListener {
        /** The peer has read this side's messages up to the message's sent time. */
        void onReadReceiptReceived(Message message);

        void onMessageReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId);

        void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId, HashMap<String, Long> respondUserIds);
    }

    interface MessageBlockListener {
        void onMessageBlock(BlockedMessageInfo info);
    }
}
