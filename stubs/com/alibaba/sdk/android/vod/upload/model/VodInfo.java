// Stand-in for Aliyun VOD upload SDK (not served): the title and category of an uploaded video;
// the file store keeps no such details.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    public void setTitle(String title) {
    }

    public void setCateId(int cateId) {
    }
}
