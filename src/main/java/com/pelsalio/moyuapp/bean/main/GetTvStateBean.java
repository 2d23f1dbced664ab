/*
 * Read-only holder of an int show_tv value and two rule strings, rules_one and rules_two.
 */
package com.pelsalio.moyuapp.bean.main;

public class GetTvStateBean {
    private int show_tv;
    private String rules_one;
    private String rules_two;

    public int getShow_tv() {
        return show_tv;
    }

    public String getRules_one() {
        return rules_one;
    }

    public String getRules_two() {
        return rules_two;
    }
}
