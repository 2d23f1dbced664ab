/*
 * Event wrapping one ReWardBean, fixed at construction and handed to subscribers unchanged through
 * getReWardBean.
 */
package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.gift.ReWardBean;

public class ReWardGiftEvent {
    private ReWardBean reWardBean;

    public ReWardGiftEvent(ReWardBean reWardBean) {
        this.reWardBean = reWardBean;
    }

    public ReWardBean getReWardBean() {
        return reWardBean;
    }
}
