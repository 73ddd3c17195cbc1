package unnamed;

/**
 * An ad listener that does nothing on each event; override the events wanted.
 */
public class SimpleAdListener implements AdListener {
    /**
     * Every callback has an empty body, so a subclass overrides only the events it reacts to and
     * the rest are ignored.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String message) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed(AdErrorInfo errorInfo) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onVideoFinish() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardFinish() {
    }
}
