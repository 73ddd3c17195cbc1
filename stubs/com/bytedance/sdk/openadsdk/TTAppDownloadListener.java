// Stand-in for Pangle's app-download listener type (com.bytedance.sdk.openadsdk), which is not
// served: the stand-in's blank ads download nothing, so it has no members.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
