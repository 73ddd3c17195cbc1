package unnamed;

public class Logger {
    public static final String TAG = StringCipher.decrypt("");

    public static void log(boolean z, int i, String str, boolean z2) {
    }
}
