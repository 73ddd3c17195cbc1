package com.renrilin.stepward.module.dialog.newUser.redpacket

import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import org.json.JSONObject
import unnamed.ActivityStateLogger
import unnamed.BaseHandler
import unnamed.SpUtils

/**
 * The loading page's state and rules: which entry it serves, the ECPM of the ad it showed (handed
 * on with its navigation), and which ads it shows.
 */
class LoadingViewModel : AbstractViewModel() {
    /** Set by the page's dispatch: true for its splash / video entry, false for its interstitial one. */
    var canShowAd = false

    /** The type and ECPM of the video ad shown, as JSON; empty while none has been shown. */
    var ecpmInfo = ""
        private set

    /** Seconds the interstitial flow waits for its video before it shows the fallback. */
    val retryLimit = 5

    fun trackEvent(event: String) {
        ActivityStateLogger.log(event)
    }

    fun setEcpmInfo(ecpm: String?, adType: String) {
        // Example: ecpm "12.5" and type "video" give {"type":"video","ecpm":"12.5"}. A null ecpm
        // leaves out the ecpm key.
        ecpmInfo = JSONObject().put("type", adType).put("ecpm", ecpm).toString()
    }

    /** The user has not agreed to the privacy policy. */
    fun isConsentMissing(): Boolean = !SpUtils.getBoolean(BaseHandler.PRIVACY_AGREED, false)

    /** The new-user reward is still due: its guide is not finished. */
    fun shouldShowRewardAd(): Boolean = !GuideRewardUtils.isFinishGuide()
}
