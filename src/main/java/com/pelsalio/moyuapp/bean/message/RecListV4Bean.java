/*
 * Nests a user list inside ListBean; the outer class has no fields of its own, so it only scopes
 * the nested types.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

public class RecListV4Bean {

    public static class ListBean {
        private List<Users> users;

        public List<Users> getUsers() {
            return users;
        }

        public static class Users {
            /**
             * select is the only field with a setter; it is false until decoded or set.
             */
            private boolean select;
            private String user_id;
            private String avatar;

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
        }
    }
}
