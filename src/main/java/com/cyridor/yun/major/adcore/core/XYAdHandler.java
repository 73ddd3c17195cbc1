/*
 * XYAdHandler is itself an AdLoader that passes load, show, readiness and ECPM on to the loader
 * held in current, and it replaces that loader on each load. Every loader it makes receives the
 * Relay held in relay at that moment. Each Relay callback acts only while it is still that same
 * object, and destroy swaps in a new one, which cuts off stale loaders without telling them. Call
 * setAdListener before load, and call show only after onAdLoaded; otherwise the show fails with
 * NOT_LOADED.
 */
package com.cyridor.yun.major.adcore.core;

import android.app.Activity;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdConfig;
import unnamed.AdContainer;
import unnamed.AdErrorInfo;
import unnamed.AdListener;
import unnamed.AdSdk;
import unnamed.ConfigManager;
import unnamed.ExpressBannerAd;
import unnamed.ExtraInfo;
import unnamed.FullScreenVideoAdWrapper;
import unnamed.FullScreenVideoLoader;

/**
 * Loads and shows the ad of one request: a Pangle express banner into the request's container
 * when it has one, else a Pangle full-screen video, and a Baidu full-screen video when that one
 * fails. Relays the loader's events to its listener; a shown ad's ECPM is recorded for the
 * request's position. Events of a loader that was destroyed or replaced are dropped.
 */
public class XYAdHandler extends AdLoader {
    private final Activity activity;
    private final XYAdRequest request;
    /**
     * One config item, shared by every loader this handler makes, the fallback included.
     */
    private final PositionConfigBean.PositionConfigItem positionConfig = new PositionConfigBean.PositionConfigItem();
    private AdListener relay = new Relay();
    private AdListener adListener;
    /**
     * Null before the first load and after destroy; the relay marks it loaded and clears that flag
     * after a show.
     */
    private AdLoader current;

    public XYAdHandler(Activity activity, XYAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void load() {
        // Destroying first drops any earlier loader and installs the fresh relay that the new
        // loader below is built with.
        destroy();
        String position = request.getPosition();
        if (request.getContainer() != null) {
            current = new ExpressBannerAd(activity, request, positionConfig, relay,
                    new AdContainer(request.getContainer()), position);
        } else {
            // The video loader gets the handler itself rather than the request.
            current = new FullScreenVideoAdWrapper(activity, this, positionConfig, relay,
                    new ExtraInfo(position), position);
        }
        current.load();
    }

    @Override
    public void show(Activity activity) {
        // Readiness is the current loader's loaded flag, so a second show after onAdShowed also
        // fails here.
        if (current == null || !current.isReady()) {
            relay.onAdShowFailed(new AdErrorInfo(AdErrorInfo.NOT_LOADED, "no ad loaded"));
        } else if (activity == null || activity.isFinishing()) {
            // A code separate from NOT_LOADED lets the listener tell a missing ad from an unusable
            // activity.
            relay.onAdShowFailed(new AdErrorInfo(AdErrorInfo.PLAY_FAILED, "no activity to show in"));
        } else {
            current.show(activity);
        }
    }

    @Override
    public boolean isReady() {
        return current != null && current.isReady();
    }

    @Override
    public double getEcpm() {
        return current == null ? 0 : current.getEcpm();
    }

    @Override
    public void destroy() {
        if (current != null) {
            current.destroy();
            current = null;
        }
        relay = new Relay(); // a destroyed or replaced loader's late events reach no one
    }

    private class Relay implements AdListener {
        @Override
        public void onAdLoaded() {
            // Runs only with a loader in place, because the live relay is handed to no loader
            // other than current.
            if (this != relay) return;
            current.markLoaded();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String message) {
            if (this != relay) return;
            // A failed full-screen video is replaced by the fallback with the same relay, and the
            // listener hears nothing of the first failure; a banner's failure goes straight to the
            // listener.
            if (current instanceof FullScreenVideoAdWrapper) {
                String position = request.getPosition();
                current = new FullScreenVideoLoader(activity, new AdSdk("baidu"), positionConfig, relay,
                        AdConfig.INSTANCE, position);
                current.load();
            } else if (adListener != null) {
                adListener.onAdFailed(message);
            }
        }

        @Override
        public void onAdShowed() {
            if (this != relay) return;
            // Clearing the flag after each show keeps isReady false until onAdLoaded fires again,
            // so one load gives one show.
            current.loaded = false;
            // The ECPM recorded is that of the loader that showed, for example the fallback's when
            // the first video failed.
            ConfigManager.getInstance().addRecord(request.getPosition(), current.getEcpm());
            if (adListener != null) {
                adListener.onAdShowed();
            }
        }

        @Override
        public void onAdShowFailed(AdErrorInfo errorInfo) {
            if (this != relay) return;
            if (adListener != null) {
                adListener.onAdShowFailed(errorInfo);
            }
        }

        @Override
        public void onAdClicked() {
            if (this != relay) return;
            if (adListener != null) {
                adListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (this != relay) return;
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }

        @Override
        public void onVideoFinish() {
            if (this != relay) return;
            if (adListener != null) {
                adListener.onVideoFinish();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (this != relay) return;
            if (adListener != null) {
                adListener.onSkippedVideo();
            }
        }

        @Override
        public void onRewardFinish() {
            if (this != relay) return;
            if (adListener != null) {
                adListener.onRewardFinish();
            }
        }
    }
}
