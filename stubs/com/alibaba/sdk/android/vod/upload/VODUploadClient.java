// Stand-in for Aliyun VOD upload SDK (not served): the uploader the app drives.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.VodInfo;

public interface VODUploadClient {
    void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime, VODUploadCallback callback);

    void setStorageLocation(String storageLocation);

    void setRegion(String region);

    void setTemplateGroupId(String templateGroupId);

    void addFile(String filePath, VodInfo vodInfo);

    void start();

    void stop();

    void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime);
}
