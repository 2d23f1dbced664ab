package com.pelsalio.moyuapp.bean.home;

import java.util.List;

public class LeakCallBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
