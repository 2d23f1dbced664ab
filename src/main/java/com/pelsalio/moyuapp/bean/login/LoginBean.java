/*
 * Holds the result of a login: the user's profile, a token string, IM credentials, and two int
 * values, fix_profile and show_invitecode. Getters return fields as stored. Only UserInfoBean
 * offers setters, so a few profile fields can be changed in place after the object is built.
 * Callers reach the nested profile and IM pair through getUser_info and getIm_info.
 */
package com.pelsalio.moyuapp.bean.login;

import com.pelsalio.moyuapp.bean.home.UserDetailsBean;

import java.util.List;

public class LoginBean {
    private UserInfoBean user_info;
    private String token;
    private ImInfoBean im_info;
    private int fix_profile;
    /**
     * Public with no getter, so callers read and write it directly. As a primitive int it reads 0
     * when never set.
     */
    public int show_invitecode;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public String getToken() {
        return token;
    }

    public ImInfoBean getIm_info() {
        return im_info;
    }

    public int getFix_profile() {
        return fix_profile;
    }

    /** The IM login of the user: account and token. */
    public static class ImInfoBean {
        private String im_account;
        private String im_token;

        public String getIm_account() {
            return im_account;
        }

        public String getIm_token() {
            return im_token;
        }
    }

    /**
     * The profile of the logged-in user. avatar, avatar_status, birthday, user_define_city and
     * skills can be replaced through setters; the other fields stay read-only.
     */
    public static class UserInfoBean {
        private String avatar;
        private int gender;
        private int avatar_status;
        /**
         * Has a setter but no getter in this class, so the list can be assigned here but is not
         * read through it.
         */
        private List<UserDetailsBean.SkillsEntity> skills;
        private String nick_name;
        private int nick_name_status;
        private String birthday;
        private String user_define_city;
        private String self_intro;
        private int self_intro_status;
        private VoiceBean voice;
        private int user_id;
        private String invite_link;
        /**
         * A boxed Integer read directly, with no getter. It stays null when never set, and
         * unboxing it to int in that case throws NullPointerException.
         */
        public Integer is_super_admin;
        private int is_guild_manage;
        private String customer_service_link;
        private String user_profile_id;
        private int real_avatar;
        /**
         * The follow, fan and visit counts and the age are strings, so any arithmetic or
         * comparison needs parsing first.
         */
        private String follow_num;
        private String fans_num;
        private String visit_num;
        private String age;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getAvatar_status() {
            return avatar_status;
        }

        public void setAvatar_status(int avatar_status) {
            this.avatar_status = avatar_status;
        }

        public void setSkills(List<UserDetailsBean.SkillsEntity> skills) {
            this.skills = skills;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getNick_name_status() {
            return nick_name_status;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getUser_define_city() {
            return user_define_city;
        }

        public void setUser_define_city(String user_define_city) {
            this.user_define_city = user_define_city;
        }

        public String getSelf_intro() {
            return self_intro;
        }

        public int getSelf_intro_status() {
            return self_intro_status;
        }

        public VoiceBean getVoice() {
            return voice;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getInvite_link() {
            return invite_link;
        }

        public int getIs_guild_manage() {
            return is_guild_manage;
        }

        public String getCustomer_service_link() {
            return customer_service_link;
        }

        public String getUser_profile_id() {
            return user_profile_id;
        }

        public int getReal_avatar() {
            return real_avatar;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public String getFans_num() {
            return fans_num;
        }

        public String getVisit_num() {
            return visit_num;
        }

        public String getAge() {
            return age;
        }

        /**
         * The profile's voice entry: a duration kept as text, an int status and a link string.
         */
        public static class VoiceBean {
            private String duration;
            private int status;
            private String link;

            public String getDuration() {
                return duration;
            }

            public int getStatus() {
                return status;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
