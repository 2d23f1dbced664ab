/*
 * Event holding one tag string, set at construction and read back through getTag.
 */
package com.pelsalio.moyuapp.event;

public class FastClickEvent {
    private String tag;

    public FastClickEvent(String tag) {
        this.tag = tag;
    }

    /** The tab ("main", "dynamic", "msg", "me") that was tapped twice in a row. */
    public String getTag() {
        return tag;
    }
}
