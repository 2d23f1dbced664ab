/*
 * Read-only holder of three strings: a coin cost kept as text, a WeChat account and a WeChat QR
 * code value.
 */
package com.pelsalio.moyuapp.bean.home;

public class WeChatLookBean {
    private String cost_coin;
    private String wechat_account;
    private String wechat_qrcode;

    public String getCost_coin() {
        return cost_coin;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public String getWechat_qrcode() {
        return wechat_qrcode;
    }
}
