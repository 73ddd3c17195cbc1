/*
 * Keeps boolean switches in the private preferences file app_settings, which is fetched from
 * utilcode's Application on each call rather than held.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's stored switches, in its default preferences file.
 */
public final class SpUtils {
    private SpUtils() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() changes the in-memory values at once and writes the file in the background, so a
        // getBoolean right after sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }
}
