/*
 * IM message content with a title and text, read through the byte[] constructor via
 * ContentJson.decodeInto and written back by encode() via ContentJson.encode; having no setters,
 * its fields change only through decoding.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Push from the server shown as a local notification: a title and a text. */
@MessageTag("VC:PUSH_MSG")
public class PushMessage extends MessageContent {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public PushMessage() {
    }

    public PushMessage(byte[] data) {
        ContentJson.decodeInto(data, this);
    }

    @Override
    public byte[] encode() {
        return ContentJson.encode(this);
    }
}
