/*
 * Generic envelope with public fields; T is fixed by the caller's type, and data stays null when
 * the reply has none.
 */
package com.pelsalio.moyuapp.callback;

import java.io.Serializable;

/**
 * The server's envelope: ret 0 is success, result is the server's code, res_info its message and
 * data the decrypted payload.
 */
public class LzyResponse<T> implements Serializable {

    public int ret;
    public int result;
    public String res_info;
    public T data;
}
