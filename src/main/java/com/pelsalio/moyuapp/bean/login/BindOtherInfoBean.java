/*
 * Read-only wrapper holding a list of BindOtherAccountBean entries.
 */
package com.pelsalio.moyuapp.bean.login;

import java.util.List;

public class BindOtherInfoBean {
    private List<BindOtherAccountBean> list;

    public List<BindOtherAccountBean> getList() {
        return list;
    }
}
