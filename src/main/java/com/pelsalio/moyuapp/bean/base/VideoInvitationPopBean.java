/*
 * Carries a popup title and a host user id as public fields.
 */
package com.pelsalio.moyuapp.bean.base;

public class VideoInvitationPopBean {
    public String title;
    public int host_user_id;
}
