/*
 * One no-argument method, so a lambda can implement it.
 */
package callback;

/** Told when a started piece of work (opening a chat) has finished. */
public interface FinishCallback {
    void onFinish();
}
