// Replacement for RongCloud IM (not served): the base of the messages that carry a file (voice, short video):
// the local file the app sends and, once the IM client has put it into the relay's file store, its address.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {
    /** Kept as text so that the message serialises plainly (the app logs messages as JSON). */
    protected String localPath;
    protected String mediaUrl;

    public Uri getLocalPath() {
        return localPath == null ? null : Uri.parse(localPath);
    }

    public Uri getMediaUrl() {
        return mediaUrl == null ? null : Uri.parse(mediaUrl);
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl == null ? null : mediaUrl.toString();
    }
}
