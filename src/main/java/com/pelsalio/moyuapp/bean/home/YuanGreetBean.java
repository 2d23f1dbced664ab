/*
 * Read-only wrapper around one list of strings, returned as stored.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

public class YuanGreetBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
