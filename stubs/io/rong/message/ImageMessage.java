// Replacement for RongCloud IM (not served): a picture message of a local file (thumbnail and full picture)
// whose remote address is set once the file is uploaded.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Extends MessageContent directly, unlike RongCloud's ImageMessage, which is a
 * MediaMessageContent; here the addresses go only through getLocalUri, getRemoteUri and
 * setRemoteUri.
 */
@MessageTag("RC:ImgMsg")
public class ImageMessage extends MessageContent {
    private String thumbUri;
    private String localUri;
    private String remoteUri;
    private boolean full;

    public static ImageMessage obtain(Uri thumbUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumbUri = thumbUri == null ? null : thumbUri.toString();
        message.localUri = localUri == null ? null : localUri.toString();
        message.full = isFull;
        return message;
    }

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            remoteUri = json.optString("imageUri", null);
            full = json.optBoolean("isFull");
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            remoteUri = null;
        }
    }

    public Uri getLocalUri() {
        return localUri == null ? null : Uri.parse(localUri);
    }

    public Uri getRemoteUri() {
        return remoteUri == null ? null : Uri.parse(remoteUri);
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri == null ? null : remoteUri.toString();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Only the remote address is sent. The thumbnail never leaves the device, whereas
            // RongCloud's ImageMessage also sends it as Base64 text under content.
            json.putOpt("imageUri", remoteUri);
            json.put("isFull", full);
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
