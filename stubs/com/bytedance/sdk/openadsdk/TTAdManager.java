// Stand-in for Pangle's ad manager (com.bytedance.sdk.openadsdk), which is not served: only the
// members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /** A token naming the slot and the ad type it is asked for. */
    public String getBiddingToken(AdSlot slot, boolean isExpress, int adType) {
        // A readable codeId:adType here, where Pangle gives an opaque token.
        return slot.getCodeId() + ":" + adType;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
