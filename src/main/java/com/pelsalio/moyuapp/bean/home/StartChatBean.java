/*
 * Pairs an im_account string with the autoMsgs list of ChatAutoBean entries, both read-only.
 */
package com.pelsalio.moyuapp.bean.home;

import com.pelsalio.moyuapp.eventbean.ChatAutoBean;

import java.util.List;

public class StartChatBean {
    private List<ChatAutoBean> autoMsgs;
    private String im_account;

    public List<ChatAutoBean> getAutoMsgs() {
        return autoMsgs;
    }

    public String getIm_account() {
        return im_account;
    }
}
