/*
 * Holds a list of strings under the key list, with a getter only.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

public class ChatFillterBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
