/*
 * Holds an int status and a url; only the url can be replaced, through setUrl.
 */
package com.pelsalio.moyuapp.bean.hello;

public class HelloBaseBean {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
