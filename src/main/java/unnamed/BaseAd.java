package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;

/**
 * The base of a Pangle banner ad: its request, container and code id, its listener, its load and
 * render state, its error and the ECPM from the ad's media extra info.
 */
public abstract class BaseAd extends AdLoader {
    protected final Context context;
    protected final AdRequest adRequest;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    protected final AdListener adListener;
    protected final AdContainer container;
    protected final String codeId;
    /** The bid the ad is loaded with, when it was won by bidding. */
    public String bidToken;
    /** The ad was rendered and is not shown yet. */
    public boolean rendered;
    private String error;

    public BaseAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                  AdListener adListener, AdContainer adContainer, String codeId) {
        this.context = context;
        this.adRequest = adRequest;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.container = adContainer;
        this.codeId = codeId;
    }

    /** The bid info the SDK keeps inside its ad object. */
    public abstract Object getBidInfo() throws Throwable;

    public abstract String getBiddingToken();

    /** A banner reports its load once it has rendered. */
    @Override
    public void markLoaded() {
        // isReady needs both flags, so reporting the load also sets rendered.
        super.markLoaded();
        rendered = true;
    }

    @Override
    public boolean isReady() {
        // Ready only when both flags are set; onFailed and destroy clear rendered.
        return loaded && rendered;
    }

    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** The slot takes the screen's orientation. */
    public void setOrientation(AdSlot.Builder builder) {
        // Uses the orientation of the context's configuration at the time of the call.
        builder.setOrientation(context.getResources().getConfiguration().orientation);
    }

    public void setError(String error) {
        this.error = error;
    }

    /** The load or render failed: the listener is told the error. */
    public void onFailed() {
        // Both flags are cleared before the listener hears of the failure, so a listener checking
        // isReady sees false.
        loaded = false;
        rendered = false;
        if (adListener != null) {
            // This is whatever setError stored last, and it is null if nothing was set.
            adListener.onAdFailed(error);
        }
    }

    /** Takes the ECPM from the price in the ad's media extra info. */
    public void setMediaExtra(Map<String, Object> mediaExtra) {
        // Replaces any earlier ECPM.
        ecpm = priceOf(mediaExtra);
    }

    @Override
    public void destroy() {
        // The base is torn down first, then rendered is cleared, so isReady turns false.
        super.destroy();
        rendered = false;
    }
}
