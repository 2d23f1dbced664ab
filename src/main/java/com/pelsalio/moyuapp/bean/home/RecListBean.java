/*
 * Lists recommended users. Each ListBean keeps a local select flag beside user_id, avatar, nick
 * name and online_status.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

public class RecListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The only writable field, so selections are tracked on the entries themselves. It starts
         * false on every new instance.
         */
        private boolean select;
        /**
         * A String here, unlike the int in ItemUserInfoBean, so comparing ids across the two needs
         * conversion.
         */
        private String user_id;
        private String avatar;
        private String nick_name;
        private int online_status;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getOnline_status() {
            return online_status;
        }
    }
}
