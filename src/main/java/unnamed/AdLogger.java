package unnamed;

import android.util.Log;

/**
 * Logs the ad flow's messages.
 */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    private AdLogger() {
    }

    /** Logs the message under the tag; returns what Log does (the bytes written). */
    public static int log(String msg, String tag) {
        // Logs at info level under the caller's tag, not under TAG.
        return Log.i(tag, msg);
    }

    public static void debug(String msg) {
        // Debug messages always go under the fixed TAG.
        Log.d(TAG, msg);
    }
}
