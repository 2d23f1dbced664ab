/*
 * Holds one shared set of call data: the channel, the peer's user id, the call type and whether
 * the local user placed the call. The setters fill it and clearData resets it.
 */
package com.pelsalio.moyuapp.callhelper;

/**
 * 通话用数据中转站
 */
public class CallDataHolder {

    private String channelId; // 声网频道号
    private int userId; // 对方用户id
    private int callType; // 0,语音；1,视频
    private boolean formLocal; // 通话是否是自己发起的

    private static CallDataHolder instance = null;

    /**
     * Creates the instance on the first call and then returns the stored one.
     */
    public static CallDataHolder getInstance() {
        if (instance == null) {
            synchronized (CallDataHolder.class) {
                instance = new CallDataHolder();
            }
        }
        return instance;
    }

    /**
     * Resets the peer, direction and channel; callType is left unchanged, so the next call's type
     * has to be set again.
     */
    public void clearData() {
        userId = 0;
        formLocal = false;
        channelId = "";
    }

    public int getCallType() {
        // Reduces any stored type to 0 or 1: 0 stays 0, and any other value, such as 100, reads as
        // 1.
        return callType == 0 ? 0 : 1;
    }

    public String getChannel_id() {
        return channelId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFormLocal() {
        return formLocal;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setChannel_id(String channelId) {
        this.channelId = channelId;
    }

    public void setFormLocal(boolean formLocal) {
        this.formLocal = formLocal;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
