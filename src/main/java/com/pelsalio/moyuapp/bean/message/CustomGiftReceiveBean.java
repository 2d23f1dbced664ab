/*
 * Content for a gift that is waiting to be received, registered under the tag VC:GIFT_RECEIVE_MSG.
 * It has the same ext_info layout as the plain gift content: name, icon, count, coin and status
 * text. It is a separate class so the IM library can tell the two tags apart. Decoding and
 * encoding both go through ContentJson.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A gift waiting to be received in a chat; gift_status_text tells whether it was received or expired. */
@MessageTag("VC:GIFT_RECEIVE_MSG")
public class CustomGiftReceiveBean extends MessageContent {
    private ExtInfoBean ext_info;

    public ExtInfoBean getExt_info() {
        return ext_info;
    }

    public void setExt_info(ExtInfoBean ext_info) {
        this.ext_info = ext_info;
    }

    public static class ExtInfoBean {
        private String gift_name;
        private String gift_icon;
        private int gift_num;
        private int coin;
        /**
         * Only the status text has a setter, so it is the field that can change once the content
         * has been decoded.
         */
        private String gift_status_text;

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_icon() {
            return gift_icon;
        }

        public int getGift_num() {
            return gift_num;
        }

        public int getCoin() {
            return coin;
        }

        public String getGift_status_text() {
            return gift_status_text;
        }

        public void setGift_status_text(String gift_status_text) {
            this.gift_status_text = gift_status_text;
        }
    }

    public CustomGiftReceiveBean() {
    }

    public CustomGiftReceiveBean(byte[] data) {
        // If the bytes cannot be decoded, ext_info stays null and CustomGiftReceiveMessage shows
        // nothing for the row.
        ContentJson.decodeInto(data, this);
    }

    @Override
    public byte[] encode() {
        return ContentJson.encode(this);
    }
}
