/*
 * Wraps a list of per-user entries, each carrying a user id, an IM account, an int online flag and
 * a closeness value. The outer class and its nested ListDTO only store values.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.ArrayList;

public class ChatUserOnLineBean {

    /**
     * The list is null until set. The getter returns the same ArrayList, so changes made through
     * it show up here.
     */
    private ArrayList<ListDTO> list;

    public ArrayList<ListDTO> getList() {
        return list;
    }

    public void setList(ArrayList<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        /**
         * close_value and user_id are Strings here, whereas ChatBean holds its user ids as ints
         * and its closeness values as doubles.
         */
        private String close_value;
        private String im_account;
        private int is_online;
        private String user_id;

        public String getClose_value() {
            return close_value;
        }

        public String getIm_account() {
            return im_account;
        }

        public int getIs_online() {
            return is_online;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setClose_value(String close_value) {
            this.close_value = close_value;
        }

        public void setIm_account(String im_account) {
            this.im_account = im_account;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
