/*
 * Holds three strings, certify_id, biz_no and verfy_token, behind plain getters and setters with
 * no checks, so any field that was never set reads as null.
 */
package com.pelsalio.moyuapp.bean.base;

public class IdentityTokenBean {

    private String certify_id;
    private String biz_no;
    private String verfy_token;

    public String getBiz_no() {
        return biz_no;
    }

    public String getCertify_id() {
        return certify_id;
    }

    public String getVerfy_token() {
        return verfy_token;
    }

    public void setBiz_no(String biz_no) {
        this.biz_no = biz_no;
    }

    public void setCertify_id(String certify_id) {
        this.certify_id = certify_id;
    }

    public void setVerfy_token(String verfy_token) {
        this.verfy_token = verfy_token;
    }
}
