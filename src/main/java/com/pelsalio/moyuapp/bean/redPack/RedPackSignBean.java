/*
 * Wraps one int result, which is 0 when the reply omits it.
 */
package com.pelsalio.moyuapp.bean.redPack;

public class RedPackSignBean {
    private int result;

    public int getResult() {
        return result;
    }
}
