/*
 * Describes one feature entry of a chat: its type name, int show and lock flags, a tip text, and a
 * closeness value kept as a String. It only stores values.
 */
package com.pelsalio.moyuapp.bean.message;

public class ChatLockBean {
    private String type;
    private int show;
    private int locked;
    private String tip;
    /**
     * This is held as a String, while ChatBean keeps its closeness values as doubles, so comparing
     * the two needs a parse.
     */
    private String lock_close_value;

    /**
     * This is the only constructor, and it takes all five values, so there is no no-argument way
     * to create an instance. Every value can still be changed afterwards through its setter.
     */
    public ChatLockBean(String type, int show, int locked, String tip, String lock_close_value) {
        this.type = type;
        this.show = show;
        this.locked = locked;
        this.tip = tip;
        this.lock_close_value = lock_close_value;
    }

    public String getLock_close_value() {
        return lock_close_value;
    }

    public int getLocked() {
        return locked;
    }

    public int getShow() {
        return show;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }

    public void setLock_close_value(String lock_close_value) {
        this.lock_close_value = lock_close_value;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(String type) {
        this.type = type;
    }
}
