/*
 * Splits minutes into hours and the rest: 45 gives 45分钟, 125 gives 2小时5分钟, 120 gives 2小时.
 */
package com.pelsalio.moyuapp.utils;

/** Call lengths as text. */
public class TimeUtil {

    /** A length in minutes as "N分钟", or "H小时M分钟" from an hour on. */
    public static String getTime(int minutes) {
        if (minutes < 60) return minutes + "分钟";
        return minutes / 60 + "小时" + (minutes % 60 > 0 ? minutes % 60 + "分钟" : "");
    }
}
