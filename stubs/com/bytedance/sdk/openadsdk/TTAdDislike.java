// Stand-in for Pangle's dislike type (com.bytedance.sdk.openadsdk), which is not served: only its
// callback, which the app hands to an express ad.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
