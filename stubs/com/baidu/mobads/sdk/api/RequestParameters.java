// Stand-in for Baidu's ad request parameters (com.baidu.mobads.sdk.api), which are not served:
// only the builder the app calls.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
