// Stand-in for the DTF face verification SDK (not served): where the verification's files are stored.
package com.dtf.face.config;

public class OSSConfig {
    public String BucketName;
    public String FileNamePrefix;
}
