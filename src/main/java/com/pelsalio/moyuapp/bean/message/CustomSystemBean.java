/*
 * System notice content under the tag VC:SYSTEM_MSG. Its only data is ext_info.sys_tip, which has
 * no setter, so the tip comes only from decoding bytes through ContentJson.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** System notice shown in the middle of a chat. */
@MessageTag("VC:SYSTEM_MSG")
public class CustomSystemBean extends MessageContent {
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

    public CustomSystemBean() {
    }

    public CustomSystemBean(byte[] data) {
        // On malformed data ext_info stays null, and the row falls back to its fixed label.
        ContentJson.decodeInto(data, this);
    }

    @Override
    public byte[] encode() {
        return ContentJson.encode(this);
    }
}
