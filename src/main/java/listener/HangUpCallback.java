package listener;

/** Result of AgoraCallHelper.handUpAllCall: every invitation was cancelled or refused, or it failed. */
public interface HangUpCallback {
    void onSuccess();

    void onError();
}
