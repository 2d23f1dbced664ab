/*
 * IM message content with one ext_info holding a tip text; the byte[] constructor decodes via
 * ContentJson.decodeInto and encode() uses ContentJson.encode. It has no setter, and its getter is
 * getExtInfo, not getExt_info.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Notice about the user's identity verification, shown in the middle of a chat. */
@MessageTag("VC:IDENTIFY_MSG")
public class SystemIdentifyBean extends MessageContent {
    private ExtInfo ext_info;

    public ExtInfo getExtInfo() {
        return ext_info;
    }

    public static class ExtInfo {
        private String sys_tip;

        public String getSys_tip() {
            return sys_tip;
        }
    }

    public SystemIdentifyBean() {
    }

    public SystemIdentifyBean(byte[] data) {
        ContentJson.decodeInto(data, this);
    }

    @Override
    public byte[] encode() {
        return ContentJson.encode(this);
    }
}
