/*
 * One selectable text option; selected is an int rather than a boolean, and setSelected lets the
 * client change it.
 */
package com.pelsalio.moyuapp.bean.search;

public class SearchTagBean {
    private int selected;
    private String text;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getText() {
        return text;
    }
}
