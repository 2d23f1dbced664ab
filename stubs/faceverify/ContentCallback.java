// Stand-in for the DTF face verification SDK (not served): the upload callback of a request's
// content. Nothing is uploaded in this build, so it never reports.
package faceverify;

import java.util.Map;

import param.VerifyParams;

public class ContentCallback {
    public ContentCallback(VerifyParams verifyParams, Map<String, Object> taskData) {
    }
}
