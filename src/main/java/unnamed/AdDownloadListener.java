package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The download listener a full-screen ad wrapper hands to the SDK for an app-download ad.
 */
public class AdDownloadListener implements TTAppDownloadListener {
    /**
     * The wrapper this listener was made for, set once by the constructor.
     */
    private final BaseAdWrapper wrapper;

    public AdDownloadListener(BaseAdWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
