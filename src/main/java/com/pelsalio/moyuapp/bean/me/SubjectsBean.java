/*
 * Purchase packages, a tip and the available pay channels. Each ListBean has an int subject id, an
 * int coin amount, a price in rmb as a double, and a tip. isSelect is the only field with a
 * setter, so a screen can mark a package as chosen without rebuilding the list.
 */
package com.pelsalio.moyuapp.bean.me;

import com.pelsalio.moyuapp.bean.pay.PayTypeBean;

import java.util.List;

public class SubjectsBean {
    private List<ListBean> list;
    private String tip;
    private List<PayTypeBean> pay_channel;

    public List<ListBean> getList() {
        return list;
    }

    public String getTip() {
        return tip;
    }

    public List<PayTypeBean> getPay_channel() {
        return pay_channel;
    }

    public static class ListBean {
        private int isSelect;
        private int subject_id;
        private int coin;
        /**
         * A double cannot hold some decimal prices exactly, for example 0.1, so format the value
         * for display rather than comparing it with ==.
         */
        private double rmb;
        /** Extra coins or offer text shown under the package, may be empty. */
        private String tip;

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public int getCoin() {
            return coin;
        }

        public double getRmb() {
            return rmb;
        }

        public String getTip() {
            return tip;
        }
    }
}
