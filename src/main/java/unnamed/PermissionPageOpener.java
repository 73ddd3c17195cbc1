package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a permission's settings page for an activity: the scheme's intent where one is known,
 * else the app's details settings. With enhanceRequestEnabled the page is started for a result,
 * the permission id being the request code (kept in PermissionRomManager.lastRequestCode).
 */
public class PermissionPageOpener {

    /** On a ROM with enhanced pages. */
    public static void openEnhanced(Activity activity, int permission, boolean enhanceRequestEnabled) {
        open(activity, permission, enhanceRequestEnabled);
    }

    /** On a ROM without enhanced pages. */
    public static void openDefault(Activity activity, boolean enhanceRequestEnabled, int permission) {
        // Same page as openEnhanced; note the argument order differs.
        open(activity, permission, enhanceRequestEnabled);
    }

    private static void open(Activity activity, int permission, boolean forResult) {
        PermissionRomManager manager = PermissionRomManager.getInstance();
        Intent intent = manager.getIntentByPermission(permission);
        if (intent == null) {
            // Without a known scheme intent, the app's details settings page is opened instead.
            intent = manager.buildSettingsIntent();
        }
        if (forResult) {
            // Stored before starting, so the result handler can match the returning code.
            PermissionRomManager.lastRequestCode = permission;
            // A permission id below zero gets no result back, since a negative request code asks
            // for none.
            activity.startActivityForResult(intent, permission);
        } else {
            activity.startActivity(intent);
        }
    }
}
