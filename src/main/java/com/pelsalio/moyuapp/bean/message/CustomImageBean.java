/*
 * Picture message content under the tag VC:IMAGE_MSG. Its ext_info holds the remote image address,
 * a local file path and oldMessageId. Every field has a setter, so a sender can fill the local
 * path first and set the remote address later. Bytes are read and written through ContentJson.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A picture in a chat. oldMessageId is the local message a re-sent picture replaces. */
@MessageTag("VC:IMAGE_MSG")
public class CustomImageBean extends MessageContent {
    private ExtInfoBean ext_info;

    public ExtInfoBean getExt_info() {
        return ext_info;
    }

    public void setExt_info(ExtInfoBean ext_info) {
        this.ext_info = ext_info;
    }

    public static class ExtInfoBean {
        private String image;
        private String local_path;
        /**
         * An int that is 0 whenever the data carries no oldMessageId.
         */
        private int oldMessageId;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLocal_path() {
            return local_path;
        }

        public void setLocal_path(String local_path) {
            this.local_path = local_path;
        }

        public int getOldMessageId() {
            return oldMessageId;
        }

        public void setOldMessageId(int oldMessageId) {
            this.oldMessageId = oldMessageId;
        }
    }

    public CustomImageBean() {
    }

    public CustomImageBean(byte[] data) {
        // A decoding failure leaves ext_info null, and the picture row then shows nothing.
        ContentJson.decodeInto(data, this);
    }

    @Override
    public byte[] encode() {
        return ContentJson.encode(this);
    }
}
