/*
 * Callback that receives a time value already formatted as text.
 */
package com.pelsalio.moyuapp.callhelper;

public interface TimeListener {

    void getTime(String timeText);

}
