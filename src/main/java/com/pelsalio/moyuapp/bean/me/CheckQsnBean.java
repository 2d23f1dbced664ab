/*
 * Holds one public int, switchs, read directly without accessors. It reads 0 when never set.
 */
package com.pelsalio.moyuapp.bean.me;

public class CheckQsnBean {
    public int switchs;
}
