/*
 * Holds a past timestamp and allows a reminder only when that time falls on a different calendar
 * day from now. Both are compared as yyyy-MM-dd strings in the device's default time zone.
 */
package com.pelsalio.moyuapp.bean.message;

import java.text.SimpleDateFormat;

import log.LogUtil;

public class NotifyRemindBean {

    private long oldTime;

    public NotifyRemindBean(long oldTime) {
        this.oldTime = oldTime;
    }

    private boolean isToday(long oldTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String oldDay = sdf.format(oldTime);
        String nowDay = sdf.format(System.currentTimeMillis());
        LogUtil.d(" -- oldDay -- " + oldDay);
        LogUtil.d(" -- nowDay -- " + nowDay);
        if (oldDay.equals(nowDay))
            return true;
        return false;
    }

    public long getOldTime() {
        return oldTime;
    }

    public void setOldTime(long oldTime) {
        this.oldTime = oldTime;
    }

    /**
     * Example: an oldTime from earlier today gives false; one from yesterday gives true.
     */
    public boolean isCanShow() {
        return !isToday(oldTime);
    }
}
