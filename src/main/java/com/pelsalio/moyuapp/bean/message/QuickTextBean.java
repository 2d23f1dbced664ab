/*
 * Wraps auto_list, a list of strings, which is null when the reply lacks it.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

public class QuickTextBean {
    private List<String> auto_list;

    public List<String> getAuto_list() {
        return auto_list;
    }
}
