/*
 * A gift's image address, name and whole-number price, readable through getters only.
 */
package com.pelsalio.moyuapp.bean.base;

public class ChatAccostBean {
    private String gift_show_image;
    private String gift_name;
    private int gift_price;

    public String getGift_show_image() {
        return gift_show_image;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getGift_price() {
        return gift_price;
    }
}
