/*
 * Title and value pair set in the constructor and exposed through getters, with no setters.
 */
package com.pelsalio.moyuapp.bean.me;

public class SimpleBean {
    private String title;
    private String value;

    public SimpleBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
