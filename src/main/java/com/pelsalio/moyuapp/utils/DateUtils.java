/*
 * Formats today's date and compares two timestamps by calendar day, both in the device's default
 * time zone.
 */
package com.pelsalio.moyuapp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Day-level date helpers. */
public class DateUtils {

    /** Today as "yyyy-MM-dd". */
    public static String formatTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Whether the two moments fall on the same calendar day. */
    public static boolean isSameDayOfMillis(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // The year and the day of the year must both match, since the same day of the year comes
        // round every year.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
