package com.pelsalio.moyuapp.bean.base;

public class ChatAccostBean {
    private String gift_show_image;

    public String getGift_show_image() {
        return gift_show_image;
    }
}
