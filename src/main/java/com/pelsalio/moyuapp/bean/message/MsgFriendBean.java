/*
 * Holds the friend list for the message screen: the outer bean only wraps a list, and each ListDTO
 * carries one friend's id, IM account, avatar, nickname, intimacy and last-active text. No setters
 * exist, so every value comes only from deserialization, and a missing key leaves null.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

public class MsgFriendBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        /**
         * user_id is an int, so an absent key reads as 0 rather than null.
         */
        private int user_id;
        private String im_account;
        private String avatar;
        private String nick_name;
        /** Intimacy ("心动值") with this friend. */
        private String close_value;
        /** When the friend was last active, as the server words it. */
        private String active_time;

        public int getUser_id() {
            return user_id;
        }

        public String getIm_account() {
            return im_account;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getClose_value() {
            return close_value;
        }

        public String getActive_time() {
            return active_time;
        }
    }
}
