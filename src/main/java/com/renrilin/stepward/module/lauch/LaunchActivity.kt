/*
 * onCreate starts a StartHandler whose callback opens /main/MainPage through ARouter on a true
 * result and finishes this activity on either result.
 */
package com.renrilin.stepward.module.lauch

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.renrilin.stepward.module.mange.StartHandler

//启动页：签名和隐私同意后进入主页，否则结束
class LaunchActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartHandler(this) { result ->
            if (result) {
                ARouter.getInstance().build("/main/MainPage").navigation()
            }
            finish()
        }.start()
    }
}
