package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;

import java.util.Map;

/**
 * What every ad loader is: it loads an ad, shows it once loaded, and knows the ad's ECPM.
 */
public abstract class AdLoader {
    /** An ad is loaded and not shown yet. */
    public boolean loaded;
    protected double ecpm;

    /**
     * Results come back through the listener the loader was made with, not from this call.
     */
    public abstract void load();

    public abstract void show(Activity activity);

    /** The loaded ad was reported to the listener. */
    public void markLoaded() {
        loaded = true;
    }

    public boolean isReady() {
        return loaded;
    }

    public double getEcpm() {
        return ecpm;
    }

    /** The price an ad's media extra info carries, as its ECPM; 0 without one. */
    protected static double priceOf(Map<String, Object> mediaExtraInfo) {
        Object price = mediaExtraInfo == null ? null : mediaExtraInfo.get("price");
        return price instanceof Number ? ((Number) price).doubleValue() : 0;
    }

    /**
     * Once destroyed, isReady is false until a new load reports the ad.
     */
    public void destroy() {
        loaded = false;
    }
}
