// Stand-in for the DTF face verification SDK (not served): sends a verification to the service.
// The verification service cannot be reached from this build, so a request always ends with a
// network error through the validate callback; it never reports success.
package verify;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.ValidateCallback;
import core.ToygerConstants.ErrorCodes;

public class VerifyTask {
    private static final List<VerifyTask> PENDING = new CopyOnWriteArrayList<>();
    private Map<String, Object> verifyParams;

    /** Keeps a task for the flow that follows. */
    public static void addTask(VerifyTask task) {
        PENDING.add(task);
    }

    /** The content would be uploaded before the request; there is no upload in this build. */
    public void setVerifyContent(VerifyContent verifyContent) {
    }

    public Map<String, Object> getVerifyParams() {
        return verifyParams;
    }

    public void setVerifyParams(Map<String, Object> verifyParams) {
        this.verifyParams = verifyParams;
    }

    public void request() {
        Object callback = verifyParams == null ? null : verifyParams.get("zimValidateCallback");
        if (callback instanceof ValidateCallback) {
            ((ValidateCallback) callback).sendErrorCode(ErrorCodes.NETWORK_ERROR, "verification service is not available");
        }
    }
}
