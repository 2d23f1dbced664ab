// Replacement for RongCloud IM (not served): a short video message of a local file with its length in
// seconds, whose remote address is set once the file is uploaded.
package io.rong.message;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag("RC:SightMsg")
public class SightMessage extends MediaMessageContent {
    private int duration;

    /**
     * context is ignored and no thumbnail is made; RongCloud's obtain reads the video through it
     * to build one.
     */
    public static SightMessage obtain(Context context, Uri localUri, int duration) {
        SightMessage message = new SightMessage();
        message.localPath = localUri == null ? null : localUri.toString();
        message.duration = duration;
        return message;
    }

    private SightMessage() {
    }

    public SightMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            mediaUrl = json.optString("sightUrl", null);
            duration = json.optInt("duration");
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            mediaUrl = null;
        }
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("sightUrl", mediaUrl);
            json.put("duration", duration);
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
