/*
 * Keeps one lazily created instance, guarded by the class lock. Its track method writes the event
 * name and the properties' JSON text to the info log.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Tracks the user's events: logs each event with its properties.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";
    private static EventTracker instance;

    private EventTracker() {
    }

    public static synchronized EventTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    /**
     * A null properties object is logged as the text null.
     */
    public void track(String event, JSONObject properties) {
        Log.i(TAG, event + " " + properties);
    }
}
