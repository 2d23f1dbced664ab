// Stand-in for Aliyun VOD upload SDK (not served): the id of an uploaded video, here the address
// the app's server stores it under.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private final String videoid;

    public VodUploadResult(String videoid) {
        this.videoid = videoid;
    }

    public String getVideoid() {
        return videoid;
    }
}
