/*
 * Read-only call data: the other user's ConversationBean, a tip, and int support_face and permit
 * values.
 */
package com.pelsalio.moyuapp.bean.message;

import com.pelsalio.moyuapp.bean.base.JhConfigBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;

public class CallBean {
    private ConversationBean user_info;
    /**
     * Public with no getter, so jHConfig is read directly and stays null when never set.
     */
    public JhConfigBean jHConfig;
    private String tip;
    private int support_face;
    private int permit;

    public ConversationBean getUser_info() {
        return user_info;
    }

    public String getTip() {
        return tip;
    }

    public int getSupport_face() {
        return support_face;
    }

    public int getPermit() {
        return permit;
    }
}
