/*
 * A mutable pair of a link and an int type, with getters and setters; type defaults to 0.
 */
package com.pelsalio.moyuapp.bean.home;

public class RotationBean {
    private String link;
    private int type;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
