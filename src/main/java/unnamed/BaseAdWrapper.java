package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.Map;

/**
 * The base of a Pangle full-screen ad wrapper: its slot, its callback, its load state and the
 * ECPM from the ad's media extra info.
 */
public abstract class BaseAdWrapper extends AdLoader {
    protected final Context context;
    protected final Application application;
    /** The loader this wrapper loads for. */
    protected final AdLoader adLoader;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    protected final AdListener adCallback;
    protected final ExtraInfo extraInfo;
    protected final String slotId;
    /**
     * Every wrapper is the FULL_VIDEO type; the final field cannot be changed by subclasses.
     */
    protected final AdSourceType adType = AdSourceType.FULL_VIDEO;

    public BaseAdWrapper(Context context, AdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdListener adCallback, ExtraInfo extraInfo, String adPositionId) {
        this.context = context;
        // The cast fails in the constructor if the application context is not an Application.
        this.application = (Application) context.getApplicationContext();
        this.adLoader = adLoader;
        this.positionConfigItem = positionConfigItem;
        this.adCallback = adCallback;
        this.extraInfo = extraInfo;
        this.slotId = adPositionId;
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    /** The extra info the SDK keeps inside its ad object. */
    public abstract Object getAdExtraInfo() throws Throwable;

    public abstract boolean supportsBidding();

    public abstract String getBiddingToken();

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

    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public AdSlot buildAdSlot() {
        // One ad per request with deep links allowed; no orientation is set here, unlike the
        // banner.
        return new AdSlot.Builder().setCodeId(slotId).setSupportDeepLink(true).setAdCount(1).build();
    }

    /**
     * Only clears the flag. Telling the callback is the separate onLoadFailed.
     */
    public void markLoadFailed() {
        loaded = false;
    }

    public void onLoadFailed(String message) {
        if (adCallback != null) {
            adCallback.onAdFailed(message);
        }
    }

    /** Takes the ECPM from the price in the ad's media extra info. */
    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        // Replaces any earlier ECPM, including the 0 that load sets.
        ecpm = priceOf(mediaExtraInfo);
    }
}
