// Stand-in for the DTF face verification SDK (not served): by default a failed upload ends the
// verification with an upload error.
package validate;

import java.util.List;

import callback.ValidateCallback;
import core.ToygerConstants.ErrorCodes;
import verify.VerifyTask;

public abstract class DefaultValidateCallback implements ValidateCallback {
    @Override
    public boolean onContentUploadFailed(VerifyTask task, List<String> failedUploadContent) {
        sendErrorCode(ErrorCodes.UPLOAD_ERROR, "upload failed: " + failedUploadContent);
        return true;
    }
}
