// Replacement for Agora RTM (not served): result of a signalling call, called on the signalling thread.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
