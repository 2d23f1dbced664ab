/*
 * Read-only holder of one url string, returned as stored.
 */
package com.pelsalio.moyuapp.bean.me;

public class ExportDataBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
