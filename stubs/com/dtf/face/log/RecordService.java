// Stand-in for the DTF face verification SDK (not served): the SDK's event log, written to logcat
// instead of the vendor's collector.
package com.dtf.face.log;

import android.util.Log;

public class RecordService {
    private static final String TAG = "FaceRecord";
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    /** Logs an event with its key/value pairs. */
    public void recordEvent(RecordLevel level, String event, String... keyValues) {
        String message = event + " " + String.join(",", keyValues);
        if (level == RecordLevel.LOG_ERROR) Log.e(TAG, message);
        else Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }
}
