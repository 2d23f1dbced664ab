/*
 * Carries one int user id, set only through the constructor.
 */
package com.pelsalio.moyuapp.bean.message;

public class RemindAccostBean {
    private int user_id;

    public RemindAccostBean(int user_id) {
        this.user_id = user_id;
    }
}
