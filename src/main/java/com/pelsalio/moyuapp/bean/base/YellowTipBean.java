/*
 * Holds a tip text, an int time and an end tip, all public.
 */
package com.pelsalio.moyuapp.bean.base;

public class YellowTipBean {
    public String tip;
    public int time;
    public String endtip;
}
