/*
 * Envelope read without a data field and then turned into an LzyResponse<Void> by copying ret,
 * result and res_info.
 */
package com.pelsalio.moyuapp.callback;

import java.io.Serializable;

/**
 * The envelope without data, read for LzyResponse&lt;Void&gt;.
 */
public class SimpleResponse implements Serializable {

    public int ret;
    public int result;
    public String res_info;

    public LzyResponse<Void> toLzyResponse() {
        // data is left null, the only value a Void field can hold.
        LzyResponse<Void> lzyResponse = new LzyResponse<>();
        lzyResponse.ret = ret;
        lzyResponse.result = result;
        lzyResponse.res_info = res_info;
        return lzyResponse;
    }
}
