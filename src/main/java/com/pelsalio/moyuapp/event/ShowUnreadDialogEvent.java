/*
 * Event wrapping one ConversationBean, fixed at construction, so a subscriber receives that exact
 * conversation through getConversation.
 */
package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.db.ConversationBean;

public class ShowUnreadDialogEvent {
    private ConversationBean conversation;

    public ShowUnreadDialogEvent(ConversationBean conversation) {
        this.conversation = conversation;
    }

    public ConversationBean getConversation() {
        return conversation;
    }
}
