/*
 * Holds one user's profile inside a single user_info wrapper. The outer class has no other state,
 * so callers get the profile from getUser_info() and then read each attribute from the nested
 * UserInfoDTO. Neither class has any logic: each getter returns its field as stored, and each
 * setter overwrites it with no checks or conversion.
 */
package com.pelsalio.moyuapp.bean;

public class SpeedVideoBean {

    /**
     * Stays null until setUser_info is called, so getUser_info() can return null and callers must
     * check it before reading any attribute.
     */
    private UserInfoDTO user_info;

    public UserInfoDTO getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoDTO user_info) {
        this.user_info = user_info;
    }

    /**
     * Flat record of one user's attributes. Int fields read as 0 when never set, and String or
     * Object fields read as null, so through these getters a stored 0 looks the same as a missing
     * value.
     */
    public static class UserInfoDTO {
        private int age;
        private String avatar;
        private String avatar_name;
        private int chat_coin_setting;
        private String city;
        private int coin_setting;
        private int gender;
        private String im_account;
        private int level;
        private String nick_name;
        private int online_status;
        /**
         * Held as a String rather than a number, so the caller must parse it before any arithmetic
         * or comparison.
         */
        private String percent;
        /**
         * real_avatar and real_name are plain ints, not booleans, and nothing here gives meaning
         * to any particular value.
         */
        private int real_avatar;
        private int real_name;
        private int role;
        private String self_intro;
        private String tips;
        private int user_id;
        /**
         * The only camelCase field, and its accessors keep that spelling (getVideoLink,
         * setVideoLink), unlike the underscore names around it.
         */
        private String videoLink;
        private int video_coin_setting;
        /**
         * Typed as Object, so this class fixes no shape for the value, and a reader of getVoice()
         * must check the runtime type before casting.
         */
        private Object voice;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_name() {
            return avatar_name;
        }

        public int getChat_coin_setting() {
            return chat_coin_setting;
        }

        public String getCity() {
            return city;
        }

        public int getCoin_setting() {
            return coin_setting;
        }

        public int getGender() {
            return gender;
        }

        public String getIm_account() {
            return im_account;
        }

        public int getLevel() {
            return level;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getOnline_status() {
            return online_status;
        }

        public String getPercent() {
            return percent;
        }

        public int getReal_avatar() {
            return real_avatar;
        }

        public int getReal_name() {
            return real_name;
        }

        public int getRole() {
            return role;
        }

        public String getSelf_intro() {
            return self_intro;
        }

        public String getTips() {
            return tips;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public int getVideo_coin_setting() {
            return video_coin_setting;
        }

        public Object getVoice() {
            return voice;
        }

        /**
         * No setter enforces a range, so negative ages, levels or ids are stored as given.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatar_name(String avatar_name) {
            this.avatar_name = avatar_name;
        }

        public void setChat_coin_setting(int chat_coin_setting) {
            this.chat_coin_setting = chat_coin_setting;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCoin_setting(int coin_setting) {
            this.coin_setting = coin_setting;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIm_account(String im_account) {
            this.im_account = im_account;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setReal_avatar(int real_avatar) {
            this.real_avatar = real_avatar;
        }

        public void setReal_name(int real_name) {
            this.real_name = real_name;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setSelf_intro(String self_intro) {
            this.self_intro = self_intro;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }

        public void setVideo_coin_setting(int video_coin_setting) {
            this.video_coin_setting = video_coin_setting;
        }

        public void setVoice(Object voice) {
            this.voice = voice;
        }
    }
}
