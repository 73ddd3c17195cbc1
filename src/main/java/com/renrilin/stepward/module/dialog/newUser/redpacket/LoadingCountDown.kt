package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.os.CountDownTimer
import com.renrilin.stepward.R

/**
 * The loading page's countdown: each tick shows in the page's tips how far it has gone, out of
 * [steps]; its end sends the page onward unless an ad has started.
 */
class LoadingCountDown(
    private val millis: Long,
    private val interval: Long,
    private val activity: LoadingActivity,
    private val steps: Int
) : CountDownTimer(millis, interval) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: with millis 3000, interval 1000 and steps 3, a tick at 2000 left gives step 1,
        // shown as 33. The first tick shows 0.
        val step = (millis - millisUntilFinished) / interval
        activity.binding.tvLoadingTips.text =
            activity.getString(R.string.loading_progress, step * 100 / steps)
    }

    override fun onFinish() {
        // If an ad has started, navigation is left to the ad's own events.
        if (!activity.adStarted) {
            activity.navigateToNext()
        }
    }
}
