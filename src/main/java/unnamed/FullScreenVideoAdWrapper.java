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
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdWrapper(Context context, AdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adCallback, ExtraInfo extraInfo, String adPositionId) {
        super(context, adLoader, positionConfigItem, adCallback, extraInfo, adPositionId);
    }

    @Override
    public Object getAdExtraInfo() throws Throwable {
        return fetchExtraJson();
    }

    // Reads the JSON data held inside the SDK's ad object through reflection.
    public JSONObject fetchExtraJson() throws Throwable {
        Object inner = ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringCipher.decrypt(""))
                .get();
        inner = ReflectUtils.reflect(inner).field(StringCipher.decrypt("")).get();
        return ReflectUtils.reflect(inner).method(StringCipher.decrypt("")).get();
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public void loadAd() {
        getAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                markLoadFailed();
                onLoadFailed(code + StringCipher.decrypt("") + message);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                fullScreenVideoAd = ad;
                setMediaExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdWrapper.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (adCallback != null) {
                            adCallback.onAdShowed();
                        }

                        AdTracker tracker = AdTracker.getInstance(application);
                        tracker.onAdShown(extraInfo != null ? extraInfo.getId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        StringCipher.decrypt("");
                        if (adCallback != null) {
                            adCallback.onAdClicked();
                        }

                    }

                    @Override
                    public void onAdClose() {
                        StringCipher.decrypt("");
                        if (adCallback != null) {
                            adCallback.onRewardFinish();
                            adCallback.onAdClosed();
                        }

                    }

                    @Override
                    public void onVideoComplete() {
                        StringCipher.decrypt("");
                        if (adCallback != null) {
                            adCallback.onVideoFinish();
                        }

                        AdTracker.getInstance(application).onVideoCompleted();
                    }

                    @Override
                    public void onSkippedVideo() {
                        StringCipher.decrypt("");
                        if (adCallback != null) {
                            adCallback.onSkippedVideo();
                        }

                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }

            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }

    }
}
