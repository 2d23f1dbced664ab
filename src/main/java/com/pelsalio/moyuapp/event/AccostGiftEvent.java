/*
 * Event holding a gift image URL, a type and an int array location, all filled at construction;
 * only the type and URL have getters.
 */
package com.pelsalio.moyuapp.event;

public class AccostGiftEvent {
    private int type;
    private String giftUrl;
    private int[] location;

    public AccostGiftEvent(String giftUrl, int type, int[] location) {
        this.giftUrl = giftUrl;
        this.type = type;
        this.location = location;
    }

    public int getType() {
        return type;
    }

    public String getGiftUrl() {
        return giftUrl;
    }
}
