/*
 * Formats today's date in the device time zone; a new SimpleDateFormat per call avoids sharing
 * that non-thread-safe class.
 */
package com.pelsalio.moyuapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Text helpers. */
public class StringUtils {

    /** Today as "yyyy-MM-dd", used as a once-a-day marker. */
    public static String formatTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
