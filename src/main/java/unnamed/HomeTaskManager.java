package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepward.module.notify.StepNotification;

/**
 * The home page's running task: while started, the step notification is refreshed every minute.
 */
public final class HomeTaskManager {
    private static final long REFRESH_INTERVAL = 60_000;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            StepNotification.INSTANCE.refresh(Utils.getApp());
            // Reposts itself, so the refresh repeats every minute on the main thread until release
            // removes it.
            handler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    private HomeTaskManager() {
    }

    /** Starts (or restarts) the task: the first refresh at once when immediately, else after a minute. */
    public static void start(boolean immediately) {
        // Removed first so that calling start twice keeps a single chain, not two. With
        // start(false), the first refresh comes after 60 s.
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, immediately ? 0 : REFRESH_INTERVAL);
    }

    public static void release() {
        handler.removeCallbacks(refresh);
    }
}
