// Replacement for GSYVideoPlayer (not served): told when a player's video has played to its end.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /**
     * Only this callback is declared here; the library's VideoAllCallBack also declares others,
     * such as onPrepared.
     */
    void onAutoComplete(String url, Object... objects);
}
