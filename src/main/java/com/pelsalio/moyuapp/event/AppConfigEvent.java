/*
 * Event that hands an AppConfigInfoBean to its subscribers unchanged.
 */
package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.base.httpbean.AppConfigInfoBean;

public class AppConfigEvent {
    private AppConfigInfoBean infoBean;

    public AppConfigEvent(AppConfigInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public AppConfigInfoBean getInfoBean() {
        return infoBean;
    }
}
