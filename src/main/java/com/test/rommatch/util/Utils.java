package com.test.rommatch.util;

import android.content.Context;

/** The rommatch library's shared state: the application context, kept by init. */
public final class Utils {
    private static Context appContext;

    private Utils() {
    }

    public static void init(Context context) {
        // A null context is ignored and the earlier one kept. Only the application context is
        // held, so no activity is kept alive.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
