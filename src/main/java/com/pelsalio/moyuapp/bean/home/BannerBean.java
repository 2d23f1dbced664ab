/*
 * Lists banners. Each entry has a poster image, a jump_type, a user_id and a nested JumpInfoBean
 * with a link and a title. Nothing here ties jump_type to which target is filled, so callers must
 * null-check jump_info before reading its link.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

public class BannerBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String poster;
        private int jump_type;
        private int user_id;
        private JumpInfoBean jump_info;

        public String getPoster() {
            return poster;
        }

        public int getJump_type() {
            return jump_type;
        }

        public int getUser_id() {
            return user_id;
        }

        public JumpInfoBean getJump_info() {
            return jump_info;
        }

        public static class JumpInfoBean {
            private String link;
            private String title;

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
