/*
 * Two public settings: an int frequency and an enable flag.
 */
package com.pelsalio.moyuapp.bean.base;

public class JhConfigBean {
    public int frequency;
    public boolean enable;
}
