/*
 * IM message content whose only data is ext_info with a tip text; the byte[] constructor decodes
 * through ContentJson.decodeInto and encode() goes through ContentJson.encode. ext_info may be
 * null, which SysNoMoneyMessage checks before reading sys_tip.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Notice that the balance is too low to go on chatting, with a way to top up. */
@MessageTag("VC:NO_MONEY_MSG")
public class SysNoMoneyBean extends MessageContent {
    private ExtInfoBean ext_info;

    public ExtInfoBean getExt_info() {
        return ext_info;
    }

    public void setExt_info(ExtInfoBean ext_info) {
        this.ext_info = ext_info;
    }

    public static class ExtInfoBean {
        private String sys_tip;

        public String getSys_tip() {
            return sys_tip;
        }
    }

    public SysNoMoneyBean() {
    }

    public SysNoMoneyBean(byte[] data) {
        ContentJson.decodeInto(data, this);
    }

    @Override
    public byte[] encode() {
        return ContentJson.encode(this);
    }
}
