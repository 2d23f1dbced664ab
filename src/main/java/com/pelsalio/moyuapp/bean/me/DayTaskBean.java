/*
 * The outer class has no fields. Its nested UserList is a read-only task row: a name, a
 * description, reward text, an icon, button text and an int button status.
 */
package com.pelsalio.moyuapp.bean.me;

public class DayTaskBean {

    public static class UserList {
        private String name;
        private String desc;
        private String reward_desc;
        private String buttong_text;
        /**
         * Has no setter in this class, so the status shown reflects the values the object was
         * filled with.
         */
        private int buttong_status;
        private String icon;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getReward_desc() {
            return reward_desc;
        }

        public String getButtong_text() {
            return buttong_text;
        }

        public int getButtong_status() {
            return buttong_status;
        }

        public String getIcon() {
            return icon;
        }
    }
}
