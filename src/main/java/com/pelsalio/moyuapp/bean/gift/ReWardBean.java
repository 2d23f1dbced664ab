/*
 * A read-only gift notice holding the sender's avatar and nick name, the gift's name and icon, and
 * an int gift_num.
 */
package com.pelsalio.moyuapp.bean.gift;

/** msg_obj of the "msg_send_gift_tip" command: who sent which gift, and how many. */
public class ReWardBean {
    private String avatar;
    private String nick_name;
    private String gift_name;
    private String gift_icon;
    /**
     * Stays 0 if the field is never filled.
     */
    private int gift_num;

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public int getGift_num() {
        return gift_num;
    }
}
