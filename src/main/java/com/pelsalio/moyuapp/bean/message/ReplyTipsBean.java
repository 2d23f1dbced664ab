/*
 * Read-only wrapper of one message string, null when the reply lacks it.
 */
package com.pelsalio.moyuapp.bean.message;

public class ReplyTipsBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
