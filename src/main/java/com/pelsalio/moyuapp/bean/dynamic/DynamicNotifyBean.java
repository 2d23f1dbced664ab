/*
 * Wraps the notification list. Each ItemBean pairs the acting user with the moment_id it targets,
 * so an entry can be matched to the moment it refers to.
 */
package com.pelsalio.moyuapp.bean.dynamic;

import java.util.List;

/** Likes and comments others left on the user's moments, newest first. */
public class DynamicNotifyBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }

    /** A user acting on a moment: type "like" or "comment" (content holds the comment). */
    public static class ItemBean {
        private int user_id;
        private String nick_name;
        private String avatar;
        /**
         * A String, so checks must use equals against the exact values like or comment, never ==.
         */
        private String type;
        private String content;
        private int moment_id;
        /**
         * Kept as text; nothing here parses or orders it, so the newest-first order comes from how
         * the list was built.
         */
        private String time;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public int getMoment_id() {
            return moment_id;
        }

        public String getTime() {
            return time;
        }
    }
}
