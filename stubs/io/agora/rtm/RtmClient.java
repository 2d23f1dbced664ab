// Replacement for Agora RTM (not served): logs a user in to the relay of the server replacement
// (server.ImRelay at System property app.server.url) and carries call invitations through it.
// Callbacks and events come on the signalling threads, as the app expects of the real client.
package io.agora.rtm;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import server.ImRelay;

public class RtmClient {
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_STATE_RECONNECTING = 4;
    public static final int CONNECTION_STATE_ABORTED = 5;

    final ImRelay.Link link = new ImRelay.Link("rtm");
    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "rtm-send");
        thread.setDaemon(true);
        return thread;
    });

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    /**
     * context and appId are not read here, while the SDK's createInstance checks the App ID.
     */
    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient(listener);
    }

    public static String getSdkVersion() {
        return "relay";
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    /** The relay identifies the user by userId; the token is not checked. */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        // The reason is always 0 here; the SDK passes a reason code with each state change.
        listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTING, 0);
        execute(() -> {
            if (link.open(userId, callManager::receive, this::linkStatus) == null) {
                throw new IOException("login refused for " + userId);
            }
            listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, 0);
            return true;
        }, callback, null);
    }

    public void logout(ResultCallback<Void> callback) {
        // logout finishes here on the calling thread, state change and callback included; the SDK
        // completes it asynchronously on its own thread.
        link.close();
        listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, 0);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        worker.execute(() -> {
            if (!link.isOpen()) {
                callback.onFailure(new ErrorInfo(ErrorInfo.NOT_LOGGED_IN, "not logged in"));
                return;
            }
            try {
                callback.onSuccess(link.online(new ArrayList<>(peerIds)));
            } catch (IOException e) {
                callback.onFailure(new ErrorInfo(ErrorInfo.UNREACHABLE, e.getMessage()));
            }
        });
    }

    private void linkStatus(String relayStatus) {
        listener.onConnectionStateChanged(relayStatus.equals("reachable") ? CONNECTION_STATE_CONNECTED
                : relayStatus.equals("unreachable") ? CONNECTION_STATE_RECONNECTING : CONNECTION_STATE_ABORTED, 0);
    }

    interface Call {
        /** Returns false when the call reached the relay but its peer was offline. */
        boolean run() throws IOException;
    }

    /** Runs a relay call on the signalling thread, then the callback; when the peer was offline, then offline. */
    void execute(Call call, ResultCallback<Void> callback, Runnable offline) {
        worker.execute(() -> {
            try {
                boolean delivered = call.run();
                if (callback != null) {
                    callback.onSuccess(null);
                }
                if (!delivered && offline != null) {
                    offline.run();
                }
            } catch (IOException e) {
                if (callback != null) {
                    callback.onFailure(new ErrorInfo(link.isOpen() ? ErrorInfo.UNREACHABLE : ErrorInfo.NOT_LOGGED_IN, e.getMessage()));
                }
            }
        });
    }
}
