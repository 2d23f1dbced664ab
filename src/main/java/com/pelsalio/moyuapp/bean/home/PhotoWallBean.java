/*
 * One photo-wall item with a status, type, link and name. Status alone has no setter, so code can
 * change type, link and name, but status only comes from the filled data.
 */
package com.pelsalio.moyuapp.bean.home;

public class PhotoWallBean {
    private int status;
    private int type;
    private String link;
    private String name;

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
