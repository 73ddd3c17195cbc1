package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The download listener a banner ad hands to the SDK for an app-download ad.
 */
public class AppDownloadListener implements TTAppDownloadListener {
    /**
     * The banner ad this listener was made for, set once.
     */
    private final BaseAd ad;

    public AppDownloadListener(BaseAd ad) {
        this.ad = ad;
    }
}
