// Stand-in for the DTF face verification SDK (not served): tracks the SDK's verify screens; none
// is ever opened in this build.
package activity;

/**
 * A single shared instance whose check always reports that no verify screen is open.
 */
public class VerifyActivityTracker {
    private static final VerifyActivityTracker INSTANCE = new VerifyActivityTracker();

    public static VerifyActivityTracker getInstance() {
        return INSTANCE;
    }

    public boolean hasVerifyActivity() {
        return false;
    }
}
