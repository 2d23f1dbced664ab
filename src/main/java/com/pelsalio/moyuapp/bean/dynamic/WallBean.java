/*
 * Pairs a list of gift-wall entries with a rules text. Each entry names the sender, the receiver
 * and the gift, all as display strings.
 */
package com.pelsalio.moyuapp.bean.dynamic;

import java.util.List;

public class WallBean {
    private List<ListDTO> list;
    private String rules;

    public List<ListDTO> getList() {
        return list;
    }

    public String getRules() {
        return rules;
    }

    /** One gift that went on the TV wall: who sent it to whom. */
    public static class ListDTO {
        private String send_nick_name;
        private String send_avatar;
        private String receive_nick_name;
        /**
         * Only the sender has an avatar. The receiver is known only by nick name, and no ids are
         * kept, so entries cannot be linked back to accounts.
         */
        private String gift_name;

        public String getSend_nick_name() {
            return send_nick_name;
        }

        public String getSend_avatar() {
            return send_avatar;
        }

        public String getReceive_nick_name() {
            return receive_nick_name;
        }

        public String getGift_name() {
            return gift_name;
        }
    }
}
