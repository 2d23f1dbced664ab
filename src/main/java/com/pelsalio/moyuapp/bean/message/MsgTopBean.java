/*
 * Read-only entry of image, unread count, target id and name; values come only from
 * deserialization, and unReadCount defaults to 0.
 */
package com.pelsalio.moyuapp.bean.message;

public class MsgTopBean {
    private String img;
    private int unReadCount;
    private String targetId;
    private String name;

    public String getImg() {
        return img;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }
}
