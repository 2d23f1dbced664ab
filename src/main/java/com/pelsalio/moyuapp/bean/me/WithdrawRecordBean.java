/*
 * All four fields are public strings read directly, with no accessors or defaults.
 */
package com.pelsalio.moyuapp.bean.me;

/** One withdrawal of the withdraw list. */
public class WithdrawRecordBean {
    public String withdraw_rmb;
    public String account;
    public String status_desc;
    public String create_time;
}
