// Replacement for the RongCloud IM SDK (not served): a command from the server to the app, neither
// stored nor counted (the server replacement sends them with server.ImRelay.deliver).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Only data is read and written; RongCloud's CommandMessage also carries a name next to data,
 * which this stub drops.
 */
@MessageTag(value = "RC:CmdMsg", flag = 0)
public class CommandMessage extends MessageContent {
    private String data;

    public CommandMessage(byte[] bytes) {
        try {
            data = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).optString("data", null);
        } catch (JSONException e) {
            data = null;
        }
    }

    public String getData() {
        return data;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
