/*
 * Maps the JSON key switch, a Java keyword, onto the int field switchX.
 */
package com.pelsalio.moyuapp.bean.cashout;

import com.google.gson.annotations.SerializedName;

public class COSwitchBean {
    @SerializedName("switch")
    public int switchX;
}
