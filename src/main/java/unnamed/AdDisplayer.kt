package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler

/**
 * The ad of one position as the screens hold it: [load] drives an [XYAdHandler] with an
 * [XYAdRequest] for the position (and the container, for a banner) and calls the caller's
 * callbacks on its events; [show] shows the loaded ad. `onFinished` is called once a show, when
 * the video ends or, for a skipped one, when its reward flow ends.
 */
class AdDisplayer internal constructor(
    private val activity: Activity,
    private val position: String,
    private val container: ViewGroup?,
    private val onLoaded: () -> Unit,
    private val onFailed: (String) -> Unit,
    private val onShowed: () -> Unit,
    private val onClosed: () -> Unit,
    private val onFinished: () -> Unit,
    private val onShowFailed: () -> Unit,
    private val onPlayError: () -> Unit,
    private val onDisabled: () -> Unit,
) {
    private var handler: XYAdHandler? = null
    private var finished = false

    private val listener = object : SimpleAdListener() {
        override fun onAdLoaded() = onLoaded()

        override fun onAdFailed(message: String?) = onFailed(message ?: "")

        override fun onAdShowed() = onShowed()

        override fun onAdShowFailed(errorInfo: AdErrorInfo) =
            if (errorInfo.code == AdErrorInfo.PLAY_FAILED) onPlayError() else onShowFailed()

        override fun onAdClosed() = onClosed()

        override fun onVideoFinish() = finish()

        override fun onRewardFinish() = finish()
    }

    /** Loads the position's ad; with ads switched off, reports disabled instead. */
    fun load() {
        if (!AdConfig.isAdEnabled()) {
            onDisabled()
            return
        }
        handler?.destroy()
        // held before load: an ad that loads at once can be shown from onLoaded
        XYAdHandler(activity, XYAdRequest(position, container)).also { handler = it }.apply {
            setAdListener(listener)
            load()
        }
    }

    fun show(activity: Activity?) {
        val handler = handler ?: return onShowFailed()
        finished = false
        handler.show(activity)
    }

    fun destroy() {
        handler?.destroy()
        handler = null
    }

    /** The ECPM of the ad loaded last, as text; null before a load. */
    fun getAdInfo(): String? = handler?.ecpm?.toString()

    private fun finish() {
        if (!finished) {
            finished = true
            onFinished()
        }
    }
}
