// Replacement for Agora RTM (not served): a call invitation this user sends.
package io.agora.rtm;

public class LocalInvitation {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SENT_TO_REMOTE = 1;
    public static final int STATE_RECEIVED_BY_REMOTE = 2;
    public static final int STATE_ACCEPTED_BY_REMOTE = 3;
    public static final int STATE_REFUSED_BY_REMOTE = 4;
    public static final int STATE_CANCELED = 5;
    public static final int STATE_FAILURE = 6;

    final String id = java.util.UUID.randomUUID().toString();
    private final String calleeId;
    private String channelId;
    private String content;
    int state = STATE_IDLE;

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }
}
