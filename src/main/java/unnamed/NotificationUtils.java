package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The app's notification state.
 */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    /** Whether the user lets the app post notifications. */
    public static boolean isEnabled(Context context) {
        // Checks the app-wide switch only; a single channel turned off is not seen here.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
