/*
 * Wraps one public int duration, which defaults to 0.
 */
package com.pelsalio.moyuapp.bean.base.httpbean;

public class VideoInfoBean {
    public int duration;
}
