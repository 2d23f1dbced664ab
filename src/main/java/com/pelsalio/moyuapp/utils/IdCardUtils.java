/*
 * Validates an 18-character identity number in three steps: its shape by regex, its birth date by
 * strict parsing, then its weighted check character.
 */
package com.pelsalio.moyuapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Checks a mainland resident identity card number (18 characters). */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** True for 17 digits, a real birth date at 7-14 and the right check character (X in any case). */
    public static boolean isIdCardNum(String number) {
        if (number == null || !number.matches("\\d{17}[\\dXx]")) return false;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects a date such as 30 February, which lenient parsing would roll over
        // into March.
        format.setLenient(false);
        try {
            format.parse(number.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (number.charAt(i) - '0') * WEIGHTS[i];
        // Each of the first 17 digits is multiplied by its weight, and the sum mod 11 picks the
        // check character: a sum of 167 leaves 2, so the last character must be X.
        return Character.toUpperCase(number.charAt(17)) == CHECK_CODES[sum % 11];
    }
}
