/*
 * Holds a summary of chats awaiting a reply: daily chat figures, a match flag, a wait_reply_sum
 * count and a list of ListDTO entries, one per user. Field names keep the snake_case keys of the
 * sample in the comment. Every member is a plain accessor with no checks or defaults beyond Java's
 * own.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

//未回复消息列表
public class MsgNoResponseBean {

    /**
     * is_match : 0
     * list : []
     * wait_reply_sum : 0
     */

    private String daily_chat_video;
    /**
     * Kept as a String while daily_chat is an int, so callers must parse it before doing
     * arithmetic.
     */
    private String daily_chat_reply_rate;
    private int daily_chat;
    /**
     * A String although the sample shows 0, so compare it as text, for example "0", not as a
     * number.
     */
    private String is_match;
    private int wait_reply_sum;
    /**
     * Null until setList is called; getList returns this same list object, not a copy.
     */
    private List<ListDTO> list;

    public int getDaily_chat() {
        return daily_chat;
    }

    public String getDaily_chat_reply_rate() {
        return daily_chat_reply_rate;
    }

    public String getDaily_chat_video() {
        return daily_chat_video;
    }

    public void setDaily_chat(int daily_chat) {
        this.daily_chat = daily_chat;
    }

    public void setDaily_chat_reply_rate(String daily_chat_reply_rate) {
        this.daily_chat_reply_rate = daily_chat_reply_rate;
    }

    public void setDaily_chat_video(String daily_chat_video) {
        this.daily_chat_video = daily_chat_video;
    }


    public String getIs_match() {
        return is_match;
    }

    public void setIs_match(String is_match) {
        this.is_match = is_match;
    }

    public int getWait_reply_sum() {
        return wait_reply_sum;
    }

    public void setWait_reply_sum(int wait_reply_sum) {
        this.wait_reply_sum = wait_reply_sum;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One user entry: profile data (age, nick_name, avatar, gender), identifiers, a content string
     * and a close_score.
     */
    public static class ListDTO {

        private int age;
        private String nick_name;
        private String avatar;
        private String content;
        private int gender;
        /**
         * user_profile_id and im_account are Strings and user_id is an int; all three are set
         * independently, and nothing here keeps them consistent.
         */
        private String user_profile_id;
        private String im_account;
        /**
         * A double, unlike the int fields, so fractional values are kept.
         */
        private double close_score;
        private int user_id;

        public double getClose_score() {
            return close_score;
        }

        public void setClose_score(double close_score) {
            this.close_score = close_score;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getUser_profile_id() {
            return user_profile_id;
        }

        public void setUser_profile_id(String user_profile_id) {
            this.user_profile_id = user_profile_id;
        }

        public String getIm_account() {
            return im_account;
        }

        public void setIm_account(String im_account) {
            this.im_account = im_account;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
