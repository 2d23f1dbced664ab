/*
 * Holds a guild cash-out summary as public fields: an account flag, guild identity, a share image
 * and link, balances, earnings and a list of earnings lines. Money amounts are strings, so any
 * arithmetic must parse them first.
 */
package com.pelsalio.moyuapp.bean.cashout;

import java.util.List;

public class CashOutMinfoBean {
    public int is_have_account;
    public String guild_id;
    public String share_img;
    public String share_url;
    public String guild_name;
    public String total_balance;
    public String member_num;
    public String have_access_balance;
    public String audit_access_balance;
    public String tips;
    public String total_earnings_mine;
    public String total_earnings;
    public List<String> earnings_list;
}
