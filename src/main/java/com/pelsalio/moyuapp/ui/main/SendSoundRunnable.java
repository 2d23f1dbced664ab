/*
 * Calls setItemSound with the callback's targetId, the activity's soundFile as read at run time,
 * and the callback's bean.
 */
package com.pelsalio.moyuapp.ui.main;

/** Sends the downloaded greeting voice once the download callback has stored it in the activity. */
class SendSoundRunnable implements Runnable {
    final SoundDownloadCallback callback;

    SendSoundRunnable(SoundDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.setItemSound(callback.targetId, callback.activity.soundFile, callback.bean);
    }
}
