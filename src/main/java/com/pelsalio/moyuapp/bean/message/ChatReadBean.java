/*
 * Holds a single count, nums, with a getter only.
 */
package com.pelsalio.moyuapp.bean.message;

public class ChatReadBean {
    private int nums;

    public int getNums() {
        return nums;
    }
}
