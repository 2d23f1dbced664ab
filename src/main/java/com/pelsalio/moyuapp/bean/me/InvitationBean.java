/*
 * Read-only list of invited users. Each ListDTO carries an avatar, nick name, creation time and
 * profile id as strings, plus online, real_avatar, user_status and host_user_id as ints.
 */
package com.pelsalio.moyuapp.bean.me;

import java.util.List;

public class InvitationBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String avatar;
        private int online;
        private String nick_name;
        private String created_at;
        private int real_avatar;
        private int user_status;
        /**
         * host_user_id is an int while user_profile_id is a string, so the two ids cannot be
         * compared without converting one of them.
         */
        private int host_user_id;
        private String user_profile_id;

        public String getAvatar() {
            return avatar;
        }

        public int getOnline() {
            return online;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getReal_avatar() {
            return real_avatar;
        }

        public int getUser_status() {
            return user_status;
        }

        public int getHost_user_id() {
            return host_user_id;
        }

        public String getUser_profile_id() {
            return user_profile_id;
        }
    }
}
