/*
 * Carries upload credentials and target settings: an access key pair, a security token, an expiry,
 * a bucket, an endpoint, a callback, a category id and a directory. The @SerializedName
 * annotations bind the first seven fields to capitalised keys, and the last three are matched by
 * their own field names.
 */
package com.pelsalio.moyuapp.bean;

import com.google.gson.annotations.SerializedName;

public class StsTokenBean {

    @SerializedName("AccessKeyId")
    private String accessKeyId;
    @SerializedName("AccessKeySecret")
    private String accessKeySecret;
    @SerializedName("BucketName")
    private String bucketName;
    @SerializedName("Endpoint")
    private String endpoint;
    @SerializedName("Expiration")
    private String expiration;
    @SerializedName("SecurityToken")
    private String securityToken;
    /**
     * An int, so a missing StatusCode key leaves 0 rather than null.
     */
    @SerializedName("StatusCode")
    private int statusCode;
    /**
     * These three fields have no annotation, so Gson looks for keys spelled exactly callback,
     * cate_id and dir unless its naming policy maps them otherwise.
     */
    private String callback;
    private int cate_id;
    private String dir;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getCallback() {
        return callback;
    }

    /**
     * The accessor is named CateId while the field is cate_id, and only the field name counts for
     * Gson's key lookup.
     */
    public int getCateId() {
        return cate_id;
    }

    public String getDir() {
        return dir;
    }

    public String getEndpoint() {
        return endpoint;
    }

    /**
     * The expiry is kept as raw text, so any check against the current time must parse it first.
     */
    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCateId(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
