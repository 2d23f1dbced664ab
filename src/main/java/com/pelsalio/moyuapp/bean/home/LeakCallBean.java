/*
 * Lists calls. Each entry has a user's user_id and im_account, a nick name, an avatar, an int
 * call_type and a call_time string.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

public class LeakCallBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int user_id;
        private String im_account;
        private String nick_name;
        private String avatar;
        /** 0 voice, 1 video. */
        private int call_type;
        /**
         * Text only; nothing here parses it, so sorting or age checks need their own parsing.
         */
        private String call_time;

        public int getUser_id() {
            return user_id;
        }

        public String getIm_account() {
            return im_account;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCall_type() {
            return call_type;
        }

        public String getCall_time() {
            return call_time;
        }
    }
}
