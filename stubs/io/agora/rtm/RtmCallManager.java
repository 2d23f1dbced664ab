// Replacement for Agora RTM (not served): call invitations through the relay of the server replacement.
// Events of both sides reach the listener set by setEventListener on the signalling (poll) thread.
package io.agora.rtm;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RtmCallManager {
    /** Failure code: the callee is not logged in. */
    public static final int PEER_OFFLINE = 4;

    private final RtmClient client;
    private final Map<String, LocalInvitation> sent = new ConcurrentHashMap<>();
    private final Map<String, RemoteInvitation> received = new ConcurrentHashMap<>();
    private volatile RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    /**
     * A sent invitation never expires here; the SDK fails an unanswered invitation through
     * onLocalInvitationFailure after a fixed wait.
     */
    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        JsonObject event = event("invite", invitation.id);
        event.addProperty("channel", invitation.getChannelId());
        event.addProperty("content", invitation.getContent());
        sent.put(invitation.id, invitation);
        client.execute(() -> {
            boolean online = client.link.send(invitation.getCalleeId(), event, true);
            invitation.state = online ? LocalInvitation.STATE_SENT_TO_REMOTE : LocalInvitation.STATE_FAILURE;
            if (!online) {
                sent.remove(invitation.id);
            }
            return online;
        }, callback, () -> {
            RtmCallEventListener events = listener;
            if (events != null) {
                events.onLocalInvitationFailure(invitation, PEER_OFFLINE);
            }
        });
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        sent.remove(invitation.id);
        client.execute(() -> client.link.send(invitation.getCalleeId(), event("cancel", invitation.id), true), callback, null);
        // onLocalInvitationCanceled runs here on the calling thread, at once, and even if the
        // cancel send later fails; the SDK reports it from its own thread.
        invitation.state = LocalInvitation.STATE_CANCELED;
        RtmCallEventListener events = listener;
        if (events != null) {
            events.onLocalInvitationCanceled(invitation);
        }
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, "accept", RemoteInvitation.STATE_ACCEPTED, callback);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, "refuse", RemoteInvitation.STATE_REFUSED, callback);
    }

    private void answer(RemoteInvitation invitation, String kind, int state, ResultCallback<Void> callback) {
        received.remove(invitation.id);
        client.execute(() -> client.link.send(invitation.getCallerId(), event(kind, invitation.id), true), callback, null);
        invitation.state = state;
        RtmCallEventListener events = listener;
        if (events != null) {
            // Accepted and refused events likewise run here on the calling thread, before the
            // relay has the answer; the SDK reports them from its own thread.
            if (state == RemoteInvitation.STATE_ACCEPTED) {
                events.onRemoteInvitationAccepted(invitation);
            } else {
                events.onRemoteInvitationRefused(invitation);
            }
        }
    }

    private static JsonObject event(String kind, String id) {
        JsonObject event = new JsonObject();
        event.addProperty("kind", kind);
        event.addProperty("id", id);
        return event;
    }

    /** An invitation event from the relay, on the poll thread. */
    void receive(JsonObject event) {
        String kind = event.get("kind").getAsString();
        String id = event.get("id").getAsString();
        String from = event.get("from").getAsString();
        RtmCallEventListener events = listener;
        if (kind.equals("invite")) {
            RemoteInvitation invitation = new RemoteInvitation(id, from, text(event, "channel"), text(event, "content"));
            received.put(id, invitation);
            try {
                client.link.send(from, event("received", id), true);
            } catch (IOException e) {
                // the caller then only misses the "received by peer" notice
            }
            if (events != null) {
                events.onRemoteInvitationReceived(invitation);
            }
        } else if (kind.equals("cancel")) {
            RemoteInvitation invitation = received.remove(id);
            if (invitation != null && events != null) {
                invitation.state = RemoteInvitation.STATE_CANCELED;
                events.onRemoteInvitationCanceled(invitation);
            }
        } else {
            LocalInvitation invitation = kind.equals("received") ? sent.get(id) : sent.remove(id);
            if (invitation == null || events == null) {
                return;
            }
            if (kind.equals("received")) {
                invitation.state = LocalInvitation.STATE_RECEIVED_BY_REMOTE;
                events.onLocalInvitationReceivedByPeer(invitation);
            } else if (kind.equals("accept")) {
                invitation.state = LocalInvitation.STATE_ACCEPTED_BY_REMOTE;
                // The response is always null here; the SDK passes the text the callee set with
                // setResponse.
                events.onLocalInvitationAccepted(invitation, null);
            } else {
                invitation.state = LocalInvitation.STATE_REFUSED_BY_REMOTE;
                events.onLocalInvitationRefused(invitation, null);
            }
        }
    }

    private static String text(JsonObject event, String name) {
        return event.has(name) && !event.get(name).isJsonNull() ? event.get(name).getAsString() : null;
    }
}
