/*
 * Wraps the list of call-history entries found under the key list.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

public class CallHistoriesBean {
    private List<CallDetailBean> list;

    public List<CallDetailBean> getList() {
        return list;
    }
}
