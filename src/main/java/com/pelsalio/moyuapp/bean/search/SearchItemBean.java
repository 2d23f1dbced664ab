/*
 * One search group: a title and its list of SearchTagBean options, null when absent.
 */
package com.pelsalio.moyuapp.bean.search;

import java.util.List;

public class SearchItemBean {
    private String title;
    private List<SearchTagBean> option;

    public String getTitle() {
        return title;
    }

    public List<SearchTagBean> getOption() {
        return option;
    }
}
