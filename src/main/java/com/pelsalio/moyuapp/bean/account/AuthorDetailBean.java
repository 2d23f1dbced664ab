/*
 * One entry of IncomeAccountBean.day_list: value, unit and type, all as text, with getters only.
 */
package com.pelsalio.moyuapp.bean.account;

public class AuthorDetailBean {
    private String value;
    private String unit;
    private String type;

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getType() {
        return type;
    }
}
