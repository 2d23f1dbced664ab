// Stand-in for the DTF face verification SDK (not served): receives the outcome of sending a
// verification to the service.
package callback;

import java.util.List;

import verify.VerifyTask;

public interface ValidateCallback {
    boolean onContentUploadFailed(VerifyTask task, List<String> failedUploadContent);

    void sendErrorCode(String errorCode, String errorMessage);
}
