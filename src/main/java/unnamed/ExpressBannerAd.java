package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressBannerAd extends BaseAd {
    public TTNativeExpressAd expressAd;
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    public int adHeight=0;

    public ExpressBannerAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdContainer adContainer, String codeId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, codeId);
    }

    @Override
    public Object getBidInfo() throws Throwable {
        return reflectBidInfo();
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildSlot(), true, 1);
    }

    @Override
    public void show(Activity activity) {
        if (this.expressAd != null && this.expressAd.getExpressAdView().getParent() == null && this.container != null && this.container.getContainer() != null) {
            this.expressAd.setDownloadListener(new AppDownloadListener(this));
            this.expressAd.setExpressInteractionListener(this.interactionListener);
            this.expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onSelected(int i, String str, boolean z) {
                    if (ExpressBannerAd.this.expressAd != null) {
                        ViewUtils.remove(ExpressBannerAd.this.expressAd.getExpressAdView());
                    }
                    if (ExpressBannerAd.this.adListener != null) {
                        ExpressBannerAd.this.adListener.onAdClosed();
                    }
                }

                @Override
                public void onShow() {
                }
            });
            this.container.getContainer().addView(this.expressAd.getExpressAdView());
        }
    }

    public final AdSlot buildSlot() {
        int widthDp;
        if (this.container == null || this.container.getContainer() == null) {
            widthDp = 320;
        } else {
            // Accept the container's inner width, falling back to 320 when it is not laid out yet
            ViewGroup container = this.container.getContainer();
            int width = (container.getWidth() - container.getPaddingStart()) - container.getPaddingEnd();
            widthDp = width > 0 ? DensityUtils.px2dp(width) : 320;
        }
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1);
        builder.setExpressViewAcceptedSize(widthDp, this.adHeight);
        builder.setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(this.bidToken)) {
            builder.withBid(this.bidToken);
        }
        setOrientation(builder);
        return builder.build();
    }

    @Override
    public void load() {
        getAdNative().loadBannerExpressAd(buildSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ExpressBannerAd.this.setError(code + StringCipher.decrypt("") + message);
                ExpressBannerAd.this.onFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    ExpressBannerAd.this.onFailed();
                    return;
                }
                ExpressBannerAd.this.expressAd = list.get(0);
                ExpressBannerAd.this.setMediaExtra(ExpressBannerAd.this.expressAd.getMediaExtraInfo());
                ExpressBannerAd.this.expressAd.setDownloadListener(new AppDownloadListener(ExpressBannerAd.this));
                ExpressBannerAd.this.interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (ExpressBannerAd.this.adListener != null) {
                            ExpressBannerAd.this.adListener.onAdClicked();
                        }
                        StringCipher.decrypt("");
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        ExpressBannerAd.this.loaded = false;
                        ExpressBannerAd.this.rendered = false;
                        if (ExpressBannerAd.this.adListener != null) {
                            ExpressBannerAd.this.adListener.onAdShowed();
                        }
                        StringCipher.decrypt("");
                    }

                    @Override
                    public void onRenderFail(View view, String str, int i) {
                        ExpressBannerAd.this.onFailed();
                        StringCipher.decrypt("");
                    }

                    @Override
                    public void onRenderSuccess(View view, float f, float f2) {
                        if (ExpressBannerAd.this.adListener != null) {
                            ExpressBannerAd.this.adListener.onAdLoaded();
                        }
                        StringCipher.decrypt("");
                    }
                };
                ExpressBannerAd.this.expressAd.setExpressInteractionListener(ExpressBannerAd.this.interactionListener);
                ExpressBannerAd.this.expressAd.render();
            }
        });
    }

    // Reads the bid info out of the SDK's internal objects by reflection
    public JSONObject reflectBidInfo() throws Throwable {
        ReflectUtils reflect = ReflectUtils.reflect(this.expressAd);
        Object obj = reflect.field(StringCipher.decrypt("")).get();
        Object obj2 = ReflectUtils.reflect(obj).field(StringCipher.decrypt("")).get();
        return ReflectUtils.reflect(obj2).method(StringCipher.decrypt("")).get();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (this.expressAd != null) {
            this.expressAd.destroy();
            this.expressAd = null;
        }
    }
}
