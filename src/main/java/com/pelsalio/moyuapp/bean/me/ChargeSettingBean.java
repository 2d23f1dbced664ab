/*
 * Read-only option with a text, a sub text, an int selected value and a coin amount kept as a
 * string.
 */
package com.pelsalio.moyuapp.bean.me;

public class ChargeSettingBean {
    private String text;
    private String sub_text;
    private int selected;
    private String coin;

    public String getText() {
        return text;
    }

    public String getSub_text() {
        return sub_text;
    }

    public int getSelected() {
        return selected;
    }

    public String getCoin() {
        return coin;
    }
}
