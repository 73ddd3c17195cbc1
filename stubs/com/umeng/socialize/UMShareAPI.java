// Stand-in for Umeng share's entry point (com.umeng.socialize), which is not served: no share
// platform is set up here, so a share page's result has nothing to finish.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /** Hands a page's result to the share platform that started it: none here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
