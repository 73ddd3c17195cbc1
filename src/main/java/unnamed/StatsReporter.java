package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Reports statistics events: logs each event with its fields.
 */
public final class StatsReporter {
    private static final String TAG = "StatsReporter";

    private StatsReporter() {
    }

    public static void report(String event, String... fields) {
        // The event, one space, then the fields joined by commas: report("x", "a", "b") logs "x
        // a,b".
        Log.i(TAG, event + " " + TextUtils.join(",", fields));
    }
}
