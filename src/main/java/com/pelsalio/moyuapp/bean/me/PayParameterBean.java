/*
 * Payment parameters for one order: an out_trade_no, an Alipay order string, and a nested
 * WeChatBean of WeChat Pay fields. All are read-only.
 */
package com.pelsalio.moyuapp.bean.me;

public class PayParameterBean {
    private String out_trade_no;
    private String alipayInfo;
    private WeChatBean wechatInfo;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getAlipayInfo() {
        return alipayInfo;
    }

    public WeChatBean getWechatInfo() {
        return wechatInfo;
    }

    /**
     * All seven values, including timestamp, are strings, and nothing here checks that any of them
     * is present.
     */
    public static class WeChatBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
