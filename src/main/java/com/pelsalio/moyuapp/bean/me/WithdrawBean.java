/*
 * Read-only withdrawal settings: account type and fee percent as ints, withdraw unit as a double,
 * and income, account, limit, real name, rules and fee tip as strings.
 */
package com.pelsalio.moyuapp.bean.me;

public class WithdrawBean {
    private int account_type;
    private String income_coin;
    private String account;
    private String withdraw_limit;
    private String real_name;
    /**
     * withdraw_unit is the one double field. withdraw_limit is a string and needs parsing before
     * it can be compared with this value.
     */
    private double withdraw_unit;
    private String rules;
    private int fee_percent;
    private String fee_tip;

    public int getAccount_type() {
        return account_type;
    }

    public String getIncome_coin() {
        return income_coin;
    }

    public String getAccount() {
        return account;
    }

    public String getWithdraw_limit() {
        return withdraw_limit;
    }

    public String getReal_name() {
        return real_name;
    }

    public double getWithdraw_unit() {
        return withdraw_unit;
    }

    public String getRules() {
        return rules;
    }

    public int getFee_percent() {
        return fee_percent;
    }

    public String getFee_tip() {
        return fee_tip;
    }
}
