package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs work on the main thread after a delay.
 */
public final class MainHandler {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /** Posts the runnable under a token, so that {@link #removeCallbacks} can take it back. */
    public static void postDelayed(Runnable runnable, Object token, long delayMillis) {
        // Handler times are in uptime, so the delay is added to uptimeMillis, not wall-clock time.
        handler.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMillis);
    }

    /** Drops what is still waiting under the token. */
    public static void removeCallbacks(Object token) {
        // Drops every runnable under that token; a null token drops all this handler holds.
        handler.removeCallbacksAndMessages(token);
    }
}
