/*
 * One payment option with channel and name from the server, plus an int selected that the client
 * can change through setSelected.
 */
package com.pelsalio.moyuapp.bean.pay;

public class PayTypeBean {
    private int selected;
    private String channel;
    private String name;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return name;
    }
}
