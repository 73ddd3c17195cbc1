package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度全屏视频广告加载器。
 */
public class FullScreenVideoLoader extends BaseAdLoader {
    public FullScreenVideoAd fullScreenAd;

    public FullScreenVideoLoader(Context context, AdSdk sdk, PositionConfigBean.PositionConfigItem positionConfig,
                                 AdListener listener, AdConfig adConfig, String placementId) {
        super(context, sdk, positionConfig, listener, adConfig, placementId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void loadAd() {
        fullScreenAd = new FullScreenVideoAd(context, placementId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void playCompletion() {
                StringCipher.decrypt("");
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onAdShow() {
                StringCipher.decrypt("");
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                if (fullScreenAd != null) {
                    fullScreenAd.biddingSuccess(fullScreenAd.getECPMLevel());
                }
            }

            @Override
            public void onAdSkip(float v) {
                StringCipher.decrypt("");
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdFailed(String message) {
                reportLoadError(message);
                markLoadFinished();
            }

            @Override
            public void onAdLoaded() {
                StringCipher.decrypt("");
            }

            @Override
            public void onVideoDownloadSuccess() {
                StringCipher.decrypt("");
                if (shouldReportEcpm()) {
                    updateEcpm(calculateEcpm(fullScreenAd.getECPMLevel()));
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                StringCipher.decrypt("");
                reportLoadError(StringCipher.decrypt(""));
                markLoadFinished();
            }

            @Override
            public void onAdClick() {
                StringCipher.decrypt("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                StringCipher.decrypt("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        }, false);
        fullScreenAd.setRequestParameters(createRequestBuilder().build());
        fullScreenAd.load();
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Reaches the underlying ad object through two nested private fields
        FullScreenVideoAd ad = fullScreenAd;
        Object innerObject = ReflectUtils.reflect(ad).field(StringCipher.decrypt("")).get();
        return ReflectUtils.reflect(innerObject).field(StringCipher.decrypt("")).get();
    }

    @Override
    public void showAd(Activity activity) {
        fullScreenAd.show();
    }

    @Override
    public void reportBiddingFail(AdLoader target) {
        super.reportBiddingFail(target);
        if (fullScreenAd != null) {
            String failReason = getBidFailReason();
            HashMap<String, Object> biddingParas = buildBidFailParams(target);
            fullScreenAd.biddingFail(failReason, biddingParas);
        }
    }
}
