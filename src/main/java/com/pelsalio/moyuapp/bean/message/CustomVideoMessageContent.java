/*
 * Video clip content under the tag VC:VIDEO_MSG. Its ext_info holds the video address, the cover
 * and the duration. There are no setters, so values come only from decoding through ContentJson.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A video clip in a chat: its address, cover picture and length in seconds. */
@MessageTag("VC:VIDEO_MSG")
public class CustomVideoMessageContent extends MessageContent {
    private ExtInfoBean ext_info;

    public ExtInfoBean getExt_info() {
        return ext_info;
    }

    public void setExt_info(ExtInfoBean ext_info) {
        this.ext_info = ext_info;
    }

    public static class ExtInfoBean {
        private String video;
        private String cover;
        /**
         * An int that reads 0 when absent, which the row then shows as 0''.
         */
        private int duration;

        public String getVideo() {
            return video;
        }

        public String getCover() {
            return cover;
        }

        public int getDuration() {
            return duration;
        }
    }

    public CustomVideoMessageContent() {
    }

    public CustomVideoMessageContent(byte[] data) {
        ContentJson.decodeInto(data, this);
    }

    @Override
    public byte[] encode() {
        return ContentJson.encode(this);
    }
}
