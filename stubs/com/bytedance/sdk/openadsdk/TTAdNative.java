// Stand-in for Pangle's ad loader (com.bytedance.sdk.openadsdk), which is not served: a load
// delivers a blank ad at once (on the main thread's next turn, as the SDK calls back), unless a
// test called failNextLoad first.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private static String nextError;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Makes the next load of any kind report this error instead of an ad. */
    public static void failNextLoad(String message) {
        nextError = message;
    }

    private static String takeError() {
        String error = nextError;
        nextError = null;
        return error;
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String error = takeError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.onError(-1, error);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String error = takeError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.onError(-1, error);
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
        });
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
