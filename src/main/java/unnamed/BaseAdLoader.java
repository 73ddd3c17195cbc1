package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * The base of a Baidu ad loader: its placement, its listener, its load state and ECPM, and the
 * bidding result it reports to the SDK.
 */
public abstract class BaseAdLoader extends AdLoader {
    protected final Context context;
    protected final AdSdk sdk;
    protected final PositionConfigBean.PositionConfigItem positionConfig;
    protected final AdListener adListener;
    protected final AdConfig adConfig;
    protected final String placementId;
    /** The loader that won the bidding over this one, once reported. */
    private AdLoader bidWinner;

    public BaseAdLoader(Context context, AdSdk sdk, PositionConfigBean.PositionConfigItem positionConfig,
                        AdListener listener, AdConfig adConfig, String placementId) {
        this.context = context;
        this.sdk = sdk;
        this.positionConfig = positionConfig;
        this.adListener = listener;
        this.adConfig = adConfig;
        this.placementId = placementId;
    }

    public abstract AdSourceType getAdSourceType();

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    /** The SDK's own ad object. */
    public abstract Object getAdObject() throws Throwable;

    @Override
    public void load() {
        // Reset before each load, so a reload never reports the previous ad's readiness or ECPM.
        loaded = false;
        ecpm = 0;
        loadAd();
    }

    @Override
    public void show(Activity activity) {
        showAd(activity);
    }

    public AdSdk getAdSource() {
        return sdk;
    }

    public RequestParameters.Builder createRequestBuilder() {
        return new RequestParameters.Builder();
    }

    /** The load failed: the listener is told why. */
    public void reportLoadError(String message) {
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    /** The load ended without an ad. */
    public void markLoadFinished() {
        // Only the flag is cleared; the ECPM is left as it was.
        loaded = false;
    }

    /** The ECPM is taken from the SDK once a load, while none is known. */
    public boolean shouldReportEcpm() {
        // Zero or less means unknown. Once a positive ECPM is set, it is kept until the next load.
        return ecpm <= 0;
    }

    /** The SDK's ECPM level as a number; 0 when it gives none. */
    public double calculateEcpm(String ecpmLevel) {
        try {
            // "350" gives 350.0. A null or non-numeric level gives 0, which leaves
            // shouldReportEcpm true.
            return Double.parseDouble(ecpmLevel);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void updateEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /** Another loader's ad won the bidding over this one. */
    public void reportBiddingFail(AdLoader target) {
        // Only the latest winner is kept; a later report replaces it.
        bidWinner = target;
    }

    public String getBidFailReason() {
        // A winner at 500 against this loader's 300 gives "lower price"; a tie, a lower winner or
        // no winner gives "other".
        return bidWinner != null && bidWinner.getEcpm() > ecpm ? "lower price" : "other";
    }

    public HashMap<String, Object> buildBidFailParams(AdLoader target) {
        HashMap<String, Object> params = new HashMap<>();
        // Holds the target's ECPM, not this loader's.
        params.put("ecpm", target.getEcpm());
        return params;
    }
}
