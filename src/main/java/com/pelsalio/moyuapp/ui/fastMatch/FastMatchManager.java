/*
 * One shared holder for the current match's callee. nextMatch overwrites it, and null means no
 * callee yet, which both readers treat as nothing to show.
 */
package com.pelsalio.moyuapp.ui.fastMatch;

import com.pelsalio.moyuapp.bean.message.CallBean;

/**
 * Holds the user the current random match is calling, so the match screen and its floating box
 * show the same callee.
 */
public class FastMatchManager {

    private static final FastMatchManager INSTANCE = new FastMatchManager();

    private CallBean callBean;

    public static FastMatchManager getInstance() {
        return INSTANCE;
    }

    public CallBean getCallBean() {
        return callBean;
    }

    public void setCallBean(CallBean callBean) {
        this.callBean = callBean;
    }
}
