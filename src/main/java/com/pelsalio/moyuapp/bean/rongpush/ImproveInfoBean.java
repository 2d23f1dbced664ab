/*
 * Public-field holder of a single title string, with no accessors.
 */
package com.pelsalio.moyuapp.bean.rongpush;

public class ImproveInfoBean {
    public String title;
}
