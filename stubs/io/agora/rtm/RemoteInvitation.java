// Replacement for Agora RTM (not served): a call invitation this user received.
package io.agora.rtm;

public class RemoteInvitation {
    public static final int STATE_INVITATION_RECEIVED = 1;
    public static final int STATE_ACCEPTED = 3;
    public static final int STATE_REFUSED = 4;
    public static final int STATE_CANCELED = 5;

    final String id;
    private final String callerId;
    private final String channelId;
    private final String content;
    int state = STATE_INVITATION_RECEIVED;

    RemoteInvitation(String id, String callerId, String channelId, String content) {
        this.id = id;
        this.callerId = callerId;
        this.channelId = channelId;
        this.content = content;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    /** The app sends no response text with accept or refuse. */
    public String getResponse() {
        // No setResponse exists here; the SDK's RemoteInvitation has one, and getResponse returns
        // what it set.
        return null;
    }

    public int getState() {
        return state;
    }
}
