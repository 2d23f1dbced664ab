/*
 * Read-only list of income rows. Each ListDTO holds an avatar, nick name, profile id, accost count
 * and total income as strings, plus online_times as an int.
 */
package com.pelsalio.moyuapp.bean.me;

import java.util.List;

public class IncomeDetailBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String avatar;
        private String nick_name;
        private String accost_count;
        /**
         * The only numeric field of the row. The count and income beside it are strings and need
         * parsing before any sum.
         */
        private int online_times;
        private String total_income;
        private String user_profile_id;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAccost_count() {
            return accost_count;
        }

        public int getOnline_times() {
            return online_times;
        }

        public String getTotal_income() {
            return total_income;
        }

        public String getUser_profile_id() {
            return user_profile_id;
        }
    }
}
