/*
 * Video call record content under the tag VC:VIDEO_CALL_HINT. It has the same layout as the voice
 * record: msg_type plus an ext_info with media type, connect status and display text. It is a
 * separate class so the IM library can tell the two tags apart. All fields have setters, so
 * records can be built locally as well as decoded through ContentJson.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Record of a video call (its result and length) left in the chat. */
@MessageTag("VC:VIDEO_CALL_HINT")
public class CustomVideoHintBean extends MessageContent {
    private int msg_type;
    private ExtInfoBean ext_info;

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public ExtInfoBean getExt_info() {
        return ext_info;
    }

    public void setExt_info(ExtInfoBean ext_info) {
        this.ext_info = ext_info;
    }

    /** media_type 0 voice / 1 video; connect_status is the call result; content the line shown. */
    public static class ExtInfoBean {
        private int media_type;
        /**
         * connect_status and media_type are ints that read 0 when absent from the data.
         */
        private int connect_status;
        private String content;

        public int getMedia_type() {
            return media_type;
        }

        public void setMedia_type(int media_type) {
            this.media_type = media_type;
        }

        public int getConnect_status() {
            return connect_status;
        }

        public void setConnect_status(int connect_status) {
            this.connect_status = connect_status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public CustomVideoHintBean() {
    }

    public CustomVideoHintBean(byte[] data) {
        // If the bytes cannot be decoded, ext_info stays null and CustomVideoHintMessage draws
        // nothing.
        ContentJson.decodeInto(data, this);
    }

    @Override
    public byte[] encode() {
        return ContentJson.encode(this);
    }
}
