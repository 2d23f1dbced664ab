// Stand-in for the DTF face verification SDK (not served): hands out upload slots above the fixed
// ones (0 to 5) that a verification uses.
package upload;

public class UploadIndexGenerator {
    private static final int FIRST_FREE_INDEX = 6;
    private static final UploadIndexGenerator INSTANCE = new UploadIndexGenerator();
    private int next = FIRST_FREE_INDEX;

    public static UploadIndexGenerator getInstance() {
        return INSTANCE;
    }

    public synchronized int generateUsableIndex() {
        return next++;
    }

    public synchronized void release() {
        next = FIRST_FREE_INDEX;
    }
}
