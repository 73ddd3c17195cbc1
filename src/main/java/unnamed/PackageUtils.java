package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    /** The app's label for a package, or "" when no such package is installed. */
    public static String resolveName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // On Android 11 and later, a package this app cannot see also gives "".
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
