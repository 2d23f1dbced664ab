// Stand-in for the DTF face verification SDK (not served): the SDK's event probes, logged to
// logcat.
package logger;

import android.util.Log;

public class EventLogger {
    private EventLogger() {
    }

    public static void lp(int event, String extra) {
        Log.d("FaceEvent", event + (extra == null ? "" : " " + extra));
    }
}
