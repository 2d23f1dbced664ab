/*
 * IM message content holding only ext_info with a tip text, decoded by the byte[] constructor via
 * ContentJson.decodeInto and encoded via ContentJson.encode. ext_info can be null, and
 * SystemHeartMessage shows a fixed text in that case.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Intimacy notice (the heart level with this user changed), shown in the middle of a chat. */
@MessageTag("VC:HEART_MSG")
public class SystemHeartBean extends MessageContent {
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

    public SystemHeartBean() {
    }

    public SystemHeartBean(byte[] data) {
        ContentJson.decodeInto(data, this);
    }

    @Override
    public byte[] encode() {
        return ContentJson.encode(this);
    }
}
