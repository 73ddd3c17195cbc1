package unnamed;

/**
 * The events of an ad, from its load to its close.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    /**
     * Show found no loaded ad, or could not play the one it had; see the AdErrorInfo codes.
     */
    void onAdShowFailed(AdErrorInfo errorInfo);

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();

    void onSkippedVideo();

    /** The full-screen ad's reward flow ended (it is reported as the ad closes). */
    void onRewardFinish();
}
