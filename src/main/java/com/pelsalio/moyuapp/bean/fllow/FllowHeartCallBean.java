/*
 * Combines a ConversationBean user profile with two int settings, coin_setting and support_face,
 * and a public JhConfigBean field.
 */
package com.pelsalio.moyuapp.bean.fllow;

import com.pelsalio.moyuapp.bean.base.JhConfigBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;

public class FllowHeartCallBean {
    private ConversationBean user_info;
    private int coin_setting;
    private int support_face;
    /**
     * Public with no getter, unlike the private fields beside it.
     */
    public JhConfigBean jHConfig;

    public ConversationBean getUser_info() {
        return user_info;
    }

    public int getCoin_setting() {
        return coin_setting;
    }

    public int getSupport_face() {
        return support_face;
    }
}
