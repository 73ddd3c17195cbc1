package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

public class FullScreenVideoAdWrapper extends BaseAdWrapper {

    public TTFullScreenVideoAd fullScreenVideoAd;
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener adListener;

    public FullScreenVideoAdWrapper(Context context, AdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adCallback, ExtraInfo extraInfo, String adPositionId) {
        super(context, adLoader, positionConfigItem, adCallback, extraInfo, adPositionId);
    }

    @Override
    public Object getAdExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extraJson = fetchExtraJson();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715959904260L) {
             System.out.println(elapsed + "ms)");
        }

        return extraJson;
    }

    // Reads the JSON data held inside the SDK's ad object through reflection.
    public JSONObject fetchExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object inner = ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringCipher.decrypt(""))
                .get();
        inner = ReflectUtils.reflect(inner).field(StringCipher.decrypt("")).get();
        Object result = ReflectUtils.reflect(inner).method(StringCipher.decrypt("")).get();
        JSONObject extraJson = (JSONObject)result;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715959904260L) {
             System.out.println(elapsed + "ms)");
        }

        return extraJson;
    }

    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715959904260L) {
             System.out.println(elapsed + "ms)");
        }

        return true;
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715959904260L) {
             System.out.println(elapsed + "ms)");
        }

        return biddingToken;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        getAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                String logMessage = toString() + StringCipher.decrypt("") + adType + StringCipher.decrypt("") + slotId + StringCipher.decrypt("") + code + StringCipher.decrypt("") + message;
                markLoadFailed();
                onLoadFailed(code + StringCipher.decrypt("") + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715959904260L) {
                     System.out.println(elapsed + "ms)");
                }

            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                String logMessage = toString() + StringCipher.decrypt("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715959904260L) {
                     System.out.println(elapsed + "ms)");
                }

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715959904260L) {
                     System.out.println(elapsed + "ms)");
                }

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                String logMessage = toString() + StringCipher.decrypt("") + adType + StringCipher.decrypt("") + slotId;
                fullScreenVideoAd = ad;
                setMediaExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdWrapper.this));
                adListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        String logMessage = StringCipher.decrypt("") + adType + StringCipher.decrypt("") + slotId;
                        if (adCallback != null) {
                            adCallback.onAdShowed();
                        }

                        AdTracker tracker = AdTracker.getInstance(application);
                        tracker.onAdShown(extraInfo != null ? extraInfo.getId() : "");
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715959904260L) {
                             System.out.println(elapsed + "ms)");
                        }

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        StringCipher.decrypt("");
                        if (adCallback != null) {
                            adCallback.onAdClicked();
                        }

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715959904260L) {
                             System.out.println(elapsed + "ms)");
                        }

                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        StringCipher.decrypt("");
                        if (adCallback != null) {
                            adCallback.onRewardFinish();
                            adCallback.onAdClosed();
                        }

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715959904260L) {
                             System.out.println(elapsed + "ms)");
                        }

                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        StringCipher.decrypt("");
                        if (adCallback != null) {
                            adCallback.onVideoFinish();
                        }

                        AdTracker.getInstance(application).onVideoCompleted();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715959904260L) {
                             System.out.println(elapsed + "ms)");
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        StringCipher.decrypt("");
                        if (adCallback != null) {
                            adCallback.onSkippedVideo();
                        }

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715959904260L) {
                             System.out.println(elapsed + "ms)");
                        }

                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(adListener);
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715959904260L) {
                     System.out.println(elapsed + "ms)");
                }

            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715959904260L) {
             System.out.println(elapsed + "ms)");
        }

    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(adListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715959904260L) {
             System.out.println(elapsed + "ms)");
        }

    }
}
