/*
 * Calls setItemVideo with the callback's targetId, the activity's videoFile as read at run time,
 * and the callback's info.
 */
package com.pelsalio.moyuapp.ui.main;

/** Sends the downloaded greeting video once the download callback has stored it in the activity. */
class SendVideoRunnable implements Runnable {
    final VideoDownloadCallback callback;

    SendVideoRunnable(VideoDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.setItemVideo(callback.targetId, callback.activity.videoFile, callback.info);
    }
}
