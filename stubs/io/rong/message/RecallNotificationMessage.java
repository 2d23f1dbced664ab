// Replacement for the RongCloud IM SDK (not served): takes the place of a recalled message's content.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String recallContent;

    public RecallNotificationMessage(String recallContent) {
        this.recallContent = recallContent;
    }

    public RecallNotificationMessage(byte[] data) {
        try {
            // Only recallContent is kept; RongCloud's notice also carries the operator, the recall
            // time and the recalled message's object name.
            recallContent = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("recallContent", null);
        } catch (JSONException e) {
            recallContent = null;
        }
    }

    /** The notice shown in place of the recalled message. */
    public String getRecallContent() {
        return recallContent;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("recallContent", recallContent);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
