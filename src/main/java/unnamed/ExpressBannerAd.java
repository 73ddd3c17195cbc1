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

    public ExpressBannerAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdContainer adContainer, String str) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, str);
    }

    @Override
    public Object getBidInfo() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject bidInfo = reflectBidInfo();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715959904254L) {
            System.out.println(elapsed + "");
        }
        return bidInfo;
    }

    @Override
    public String getBiddingToken() {
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildSlot(), true, 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715959904254L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        TTNativeExpressAd tTNativeExpressAd = this.expressAd;
        if (tTNativeExpressAd != null && tTNativeExpressAd.getExpressAdView().getParent() == null && this.container != null && this.container.getContainer() != null) {
            this.expressAd.setDownloadListener(new AppDownloadListener(this));
            this.expressAd.setExpressInteractionListener(this.interactionListener);
            this.expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1715959904254L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onSelected(int i, String str, boolean z) {
                    long start = System.currentTimeMillis();
                    if (ExpressBannerAd.this.expressAd != null) {
                        ViewUtils.remove(ExpressBannerAd.this.expressAd.getExpressAdView());
                    }
                    if (ExpressBannerAd.this.adListener != null) {
                        ExpressBannerAd.this.adListener.onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1715959904254L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onShow() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1715959904254L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
            this.container.getContainer().addView(this.expressAd.getExpressAdView());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715959904254L) {
            System.out.println(elapsed + "");
        }
    }

    public final AdSlot buildSlot() {
        int px2dp;
        long start = System.currentTimeMillis();
        if (this.container == null || this.container.getContainer() == null) {
            px2dp = 320;
        } else {
            // Accept the container's inner width, falling back to 320 when it is not laid out yet
            ViewGroup container = this.container.getContainer();
            int width = (container.getWidth() - container.getPaddingStart()) - container.getPaddingEnd();
            px2dp = width > 0 ? DensityUtils.px2dp(width) : 320;
        }
        AdSlot.Builder supportDeepLink = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1);
        supportDeepLink.setExpressViewAcceptedSize(px2dp, this.adHeight);
        AdSlot.Builder imageAcceptedSize = supportDeepLink.setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(this.bidToken)) {
            imageAcceptedSize.withBid(this.bidToken);
        }
        setOrientation(supportDeepLink);
        AdSlot slot = supportDeepLink.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715959904254L) {
            System.out.println(elapsed + "");
        }
        return slot;
    }

    @Override
    public void load() {
        long start = System.currentTimeMillis();
        getAdNative().loadBannerExpressAd(buildSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String str) {
                long start = System.currentTimeMillis();
                ExpressBannerAd.this.setError(i + StringCipher.decrypt("") + str);
                ExpressBannerAd.this.onFailed();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715959904254L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long start = System.currentTimeMillis();
                if (list == null || list.size() == 0) {
                    ExpressBannerAd.this.onFailed();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1715959904254L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                ExpressBannerAd.this.expressAd = list.get(0);
                ExpressBannerAd.this.setMediaExtra(ExpressBannerAd.this.expressAd.getMediaExtraInfo());
                ExpressBannerAd.this.expressAd.setDownloadListener(new AppDownloadListener(ExpressBannerAd.this));
                ExpressBannerAd.this.interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        long start = System.currentTimeMillis();
                        if (ExpressBannerAd.this.adListener != null) {
                            ExpressBannerAd.this.adListener.onAdClicked();
                        }
                        StringCipher.decrypt("");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715959904254L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        long start = System.currentTimeMillis();
                        ExpressBannerAd.this.loaded = false;
                        ExpressBannerAd.this.rendered = false;
                        if (ExpressBannerAd.this.adListener != null) {
                            ExpressBannerAd.this.adListener.onAdShowed();
                        }
                        StringCipher.decrypt("");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715959904254L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String str, int i) {
                        long start = System.currentTimeMillis();
                        ExpressBannerAd.this.onFailed();
                        StringCipher.decrypt("");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715959904254L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float f, float f2) {
                        long start = System.currentTimeMillis();
                        if (ExpressBannerAd.this.adListener != null) {
                            ExpressBannerAd.this.adListener.onAdLoaded();
                        }
                        StringCipher.decrypt("");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715959904254L) {
                            System.out.println(elapsed + "");
                        }
                    }
                };
                ExpressBannerAd.this.expressAd.setExpressInteractionListener(ExpressBannerAd.this.interactionListener);
                ExpressBannerAd.this.expressAd.render();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715959904254L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715959904254L) {
            System.out.println(elapsed + "");
        }
    }

    // Reads the bid info out of the SDK's internal objects by reflection
    public JSONObject reflectBidInfo() throws Throwable {
        long start = System.currentTimeMillis();
        ReflectUtils reflect = ReflectUtils.reflect(this.expressAd);
        Object obj = reflect.field(StringCipher.decrypt("")).get();
        Object obj2 = ReflectUtils.reflect(obj).field(StringCipher.decrypt("")).get();
        JSONObject bidInfo = (JSONObject) ReflectUtils.reflect(obj2).method(StringCipher.decrypt("")).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715959904254L) {
            System.out.println(elapsed + "");
        }
        return bidInfo;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        TTNativeExpressAd tTNativeExpressAd = this.expressAd;
        if (tTNativeExpressAd != null) {
            tTNativeExpressAd.destroy();
            this.expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715959904254L) {
            System.out.println(elapsed + "");
        }
    }
}
