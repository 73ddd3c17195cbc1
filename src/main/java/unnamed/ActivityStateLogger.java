/*
 * Writes each event to Logcat at info level under the tag ActivityState; the two-argument form
 * appends the extras' JSON text after a space.
 */
package unnamed;

import android.util.Log;

import org.json.JSONObject;

/**
 * Logs the page state events it is given.
 */
public final class ActivityStateLogger {
    private static final String TAG = "ActivityState";

    private ActivityStateLogger() {
    }

    public static void log(String event) {
        Log.i(TAG, event);
    }

    public static void log(String event, JSONObject extras) {
        Log.i(TAG, event + " " + extras);
    }
}
