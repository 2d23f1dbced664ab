/*
 * Carries a public title and sub_title, both freely writable strings.
 */
package com.pelsalio.moyuapp.bean.guide;

/** The free-call coupons of a new user in the home pop chain (pop_type new_call). */
public class DialogNewCallDetailBean {
    public String title;
    public String sub_title;
}
