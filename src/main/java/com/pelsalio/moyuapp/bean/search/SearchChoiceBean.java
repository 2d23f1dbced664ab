/*
 * Read-only pair of type and value strings, set only by deserialization.
 */
package com.pelsalio.moyuapp.bean.search;

public class SearchChoiceBean {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
