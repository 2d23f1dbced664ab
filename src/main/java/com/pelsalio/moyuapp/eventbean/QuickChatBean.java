/*
 * Payload of a one-tap greeting: the greeted user ids and the automatic messages to send each of
 * them.
 */
package com.pelsalio.moyuapp.eventbean;

import java.util.List;

/** Result of a one-tap greeting: the users greeted and the messages to send each of them. */
public class QuickChatBean {

    /**
     * Ids of the greeted users as strings, in the order the list holds them.
     */
    private List<String> list;
    private List<ChatAutoBean> auto_msgs;
    /**
     * Defaults to false until setFromMan is called.
     */
    private boolean fromMan;

    public List<String> getList() {
        return list;
    }

    public List<ChatAutoBean> getAuto_msgs() {
        return auto_msgs;
    }

    /** Whether the greeting was sent from the man's greeting dialog. */
    public boolean isFromMan() {
        return fromMan;
    }

    public void setFromMan(boolean fromMan) {
        this.fromMan = fromMan;
    }
}
