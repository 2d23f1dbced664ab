/*
 * Read-only wrapper holding a list of VestMeFunctionBean entries.
 */
package com.pelsalio.moyuapp.bean.me;

import java.util.List;

public class MeFunctionData {
    private List<VestMeFunctionBean> list;

    public List<VestMeFunctionBean> getList() {
        return list;
    }
}
