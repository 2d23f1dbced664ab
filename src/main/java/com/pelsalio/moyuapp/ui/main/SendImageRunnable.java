/*
 * Calls setItemImage with the activity's imageFile, read at run time and not at construction,
 * together with the callback's targetId and info.
 */
package com.pelsalio.moyuapp.ui.main;

/** Sends the downloaded greeting picture once the download callback has stored it in the activity. */
class SendImageRunnable implements Runnable {
    final ImageDownloadCallback callback;

    SendImageRunnable(ImageDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.setItemImage(callback.activity.imageFile, callback.targetId, callback.info);
    }
}
