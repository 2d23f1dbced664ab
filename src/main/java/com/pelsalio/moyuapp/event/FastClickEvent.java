package com.pelsalio.moyuapp.event;

public class FastClickEvent {
    private String tag;

    public FastClickEvent(String tag) {
        this.tag = tag;
    }
}
