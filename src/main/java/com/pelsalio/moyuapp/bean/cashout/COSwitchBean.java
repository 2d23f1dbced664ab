package com.pelsalio.moyuapp.bean.cashout;

public class COSwitchBean {
    public int switchX;
}
