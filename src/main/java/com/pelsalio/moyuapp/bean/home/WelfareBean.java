/*
 * Read-only data: a description, a tip, int video and voice counts, and a list of head strings.
 * Getters return fields as stored, with no defaults when a value was never set.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

public class WelfareBean {
    private String desc_info;
    private String tip;
    private int video_num;
    private int voice_num;
    private List<String> head_list;

    public String getDesc_info() {
        return desc_info;
    }

    public String getTip() {
        return tip;
    }

    public int getVideo_num() {
        return video_num;
    }

    public int getVoice_num() {
        return voice_num;
    }

    public List<String> getHead_list() {
        return head_list;
    }
}
