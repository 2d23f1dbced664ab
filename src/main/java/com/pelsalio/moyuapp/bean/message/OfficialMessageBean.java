/*
 * Custom IM message content registered under its tag, so the IM library can pick this class for
 * incoming messages of that type. Received bytes enter through the byte[] constructor, which hands
 * them and this instance to ContentJson.decodeInto, and encode() hands this instance to
 * ContentJson.encode for sending. Only op_result has a setter, so the answer to a request is the
 * one field the app changes after receipt.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Message of the official account: a card (title, text, picture) that can jump somewhere, or a request (msg_user_id) the user answers (op_result). */
@MessageTag("VC:OFFICIAL_MSG")
public class OfficialMessageBean extends MessageContent {
    private String msg_type;
    private String msg_user_id;
    private String op_result;
    private String title;
    private String text;
    private String pic;
    private JumpInfoBean jump_info;

    public String getMsg_type() {
        return msg_type;
    }

    public String getMsg_user_id() {
        return msg_user_id;
    }

    public String getOp_result() {
        return op_result;
    }

    public void setOp_result(String op_result) {
        this.op_result = op_result;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getPic() {
        return pic;
    }

    public JumpInfoBean getJump_info() {
        return jump_info;
    }

    /** jump_type: h5, user, moment or social_profile; jump_link: where to. */
    public static class JumpInfoBean {
        private String jump_type;
        private String jump_link;

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_link() {
            return jump_link;
        }
    }

    /**
     * Leaves every field null until something fills it.
     */
    public OfficialMessageBean() {
    }

    public OfficialMessageBean(byte[] data) {
        ContentJson.decodeInto(data, this);
    }

    @Override
    public byte[] encode() {
        return ContentJson.encode(this);
    }
}
