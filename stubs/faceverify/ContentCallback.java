// Stand-in for the DTF face verification SDK (not served): ties a request's parameters to the
// task data its upload reports into.
package faceverify;

import java.util.Map;

import param.VerifyParams;

public class ContentCallback {
    private final VerifyParams verifyParams;
    private final Map<String, Object> taskData;

    public ContentCallback(VerifyParams verifyParams, Map<String, Object> taskData) {
        this.verifyParams = verifyParams;
        this.taskData = taskData;
    }
}
