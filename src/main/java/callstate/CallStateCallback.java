/*
 * One boolean method, so a lambda can implement it.
 */
package callstate;

/** Answer of AgoraCallHelper.checkCallState: whether a call is going on right now. */
public interface CallStateCallback {
    void onState(boolean isCalling);
}
