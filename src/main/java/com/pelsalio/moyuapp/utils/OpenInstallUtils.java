/*
 * Forwards conversion points to the OpenInstall SDK; reportPoint counts a plain event as value 1,
 * and reportPointPay passes the paid amount as the value.
 */
package com.pelsalio.moyuapp.utils;

import com.fm.openinstall.OpenInstall;

/** Reports conversion points (a tap, a payment and its amount in cents) to the install attribution service. */
public class OpenInstallUtils {

    public static void reportPoint(String pointId) {
        OpenInstall.reportEffectPoint(pointId, 1);
    }

    public static void reportPointPay(String pointId, long amountInCents) {
        OpenInstall.reportEffectPoint(pointId, amountInCents);
    }
}
