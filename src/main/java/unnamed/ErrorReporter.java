package unnamed;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Tells the user a message, as a toast.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * Call on a thread with a Looper, such as the main thread, since Toast needs one.
     */
    public static void report(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
