/*
 * Read-only nesting of a response object under alipay_trade_app_pay_response, from which only
 * out_trade_no is kept.
 */
package com.pelsalio.moyuapp.bean.me;

public class ZhiFuBaoPayResultInfo {
    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean {
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
