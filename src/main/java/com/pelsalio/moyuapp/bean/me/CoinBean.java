/*
 * Read-only holder of a total coin amount kept as a string.
 */
package com.pelsalio.moyuapp.bean.me;

public class CoinBean {
    private String total_coin;

    public String getTotal_coin() {
        return total_coin;
    }
}
