/*
 * Read-only gift wall data with no setters: a nick name, an avatar, an int total and a list of
 * UserDetailGiftBean entries.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/** A user's gift wall: who, how many gifts in all, and each gift with its count. */
public class UserGiftWallBean {
    private String nick_name;
    private String avatar;
    /**
     * total is stored on its own and is not computed here from the counts in the list.
     */
    private int total;
    private List<UserDetailGiftBean> list;

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getTotal() {
        return total;
    }

    public List<UserDetailGiftBean> getList() {
        return list;
    }
}
