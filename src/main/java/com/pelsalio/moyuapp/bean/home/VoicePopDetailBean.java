/*
 * Read-only pairing of a nested ApplyHostBean with a cancel_info string. ApplyHostBean carries
 * only an int show value.
 */
package com.pelsalio.moyuapp.bean.home;

public class VoicePopDetailBean {
    private ApplyHostBean apply_host;
    private String cancel_info;

    public ApplyHostBean getApply_host() {
        return apply_host;
    }

    public String getCancel_info() {
        return cancel_info;
    }

    public static class ApplyHostBean {
        private int show;

        public int getShow() {
            return show;
        }
    }
}
