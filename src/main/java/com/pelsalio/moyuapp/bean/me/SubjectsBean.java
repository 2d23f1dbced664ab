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

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
