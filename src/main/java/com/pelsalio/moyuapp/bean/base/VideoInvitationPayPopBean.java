/*
 * Holds one public title text.
 */
package com.pelsalio.moyuapp.bean.base;

public class VideoInvitationPayPopBean {
    public String title;
}
