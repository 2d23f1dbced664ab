/*
 * Read-only holder of one int avatarStatus value, with no setter.
 */
package com.pelsalio.moyuapp.bean.main;

public class AvatarStatusBean {
    private int avatarStatus;

    public int getAvatarStatus() {
        return avatarStatus;
    }
}
