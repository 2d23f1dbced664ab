/*
 * The outer class has no fields. Its nested ListEntity is a read-only row for one user: an avatar,
 * a nick name and an int gender, with age, add time and user id all kept as strings.
 */
package com.pelsalio.moyuapp.bean.me;

public class BlackListBean {

    public static class ListEntity {
        private String avatar;
        private String nick_name;
        private int gender;
        private String age;
        private String add_time;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
