/*
 * Event passing one ConversationBean to its subscribers.
 */
package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.db.ConversationBean;

public class FirstCallPayEvent {
    private ConversationBean bean;

    public FirstCallPayEvent(ConversationBean bean) {
        this.bean = bean;
    }

    public ConversationBean getBean() {
        return bean;
    }
}
