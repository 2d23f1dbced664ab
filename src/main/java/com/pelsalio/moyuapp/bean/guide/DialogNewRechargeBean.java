/*
 * Carries two public strings, title and sub_title, with no accessors.
 */
package com.pelsalio.moyuapp.bean.guide;

/** The first-top-up offer of the home pop chain (pop_type new_recharge). */
public class DialogNewRechargeBean {
    public String title;
    public String sub_title;
}
