/*
 * Carries an int count of new free messages and two strings, the message content and an extra
 * message, with no logic of its own.
 */
package com.pelsalio.moyuapp.bean.message;

public class ChatCheckBean {

    private int new_free_msg;
    private String msgContent;
    private String extra_msg;

    /**
     * getExtraMsg and getExtra_msg read the same field, and setExtraMsg and setExtra_msg both
     * write it. A value set under either spelling is seen by both getters.
     */
    public String getExtraMsg() {
        return extra_msg;
    }
    public String getExtra_msg() {
        return extra_msg;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getNew_free_msg() {
        return new_free_msg;
    }



    public void setExtraMsg(String extra_msg) {
        this.extra_msg = extra_msg;
    }

    public void setExtra_msg(String extra_msg) {
        this.extra_msg = extra_msg;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setNew_free_msg(int new_free_msg) {
        this.new_free_msg = new_free_msg;
    }
}
