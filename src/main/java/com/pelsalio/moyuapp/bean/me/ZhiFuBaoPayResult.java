/*
 * The constructor copies two entries out of the map. A null map or a missing key leaves the
 * matching field null.
 */
package com.pelsalio.moyuapp.bean.me;

import java.util.Map;

/** What the Alipay SDK's payV2 returned: the status code ("9000" = paid) and the signed result text. */
public class ZhiFuBaoPayResult {
    private String result;
    private String resultStatus;

    public ZhiFuBaoPayResult(Map<String, String> rawResult) {
        // Without this check, a null map would throw NullPointerException on get.
        if (rawResult == null) return;
        result = rawResult.get("result");
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
