package unnamed;

import android.os.Build;

public class Logger {
    public static final String TAG = StringCipher.decrypt("");

    public static void log(boolean z, int i, String str, boolean z2) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
