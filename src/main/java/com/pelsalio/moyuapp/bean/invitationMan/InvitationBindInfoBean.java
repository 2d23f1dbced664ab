/*
 * Serializable, read-only pair of an invite code string and an int expired value, with no setters.
 */
package com.pelsalio.moyuapp.bean.invitationMan;

import java.io.Serializable;

public class InvitationBindInfoBean implements Serializable {
    private String invite_code;
    private int expired;

    public String getInvite_code() {
        return invite_code;
    }

    public int getExpired() {
        return expired;
    }
}
