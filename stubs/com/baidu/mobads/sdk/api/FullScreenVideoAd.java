// Stand-in for Baidu's full-screen video ad (com.baidu.mobads.sdk.api), which is not served: a
// load delivers a blank ad at once (on the main thread's next turn, as the SDK calls back), unless
// a test called failNextLoad first; showing it reports show and video end, and the close on the
// next turn. The ad's ECPM level is ecpmLevel; the bidding results it was told are kept for a test
// to read.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class FullScreenVideoAd {
    /** The ECPM level every ad reports. */
    public static String ecpmLevel = "0";
    private static String nextError;

    private final FullScreenVideoAdListener listener;
    public String biddingWinPrice;
    public String biddingFailReason;
    public HashMap<String, Object> biddingFailParams;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    /** Makes the next load report this error instead of an ad. */
    public static void failNextLoad(String message) {
        nextError = message;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        String error = nextError;
        nextError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.onAdFailed(error);
                return;
            }
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        listener.onAdShow();
        listener.playCompletion();
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String price) {
        biddingWinPrice = price;
    }

    public void biddingFail(String reason, HashMap<String, Object> params) {
        biddingFailReason = reason;
        biddingFailParams = params;
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String message);

        void onAdLoaded();

        void playCompletion();

        void onAdSkip(float playProgress);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
