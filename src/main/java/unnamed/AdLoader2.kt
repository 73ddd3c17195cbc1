package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * Makes the [AdDisplayer] of an ad position for the screens; each call's callbacks follow the
 * ad's events (call [AdDisplayer.load], then [AdDisplayer.show] once loaded).
 */
object AdLoader2 {
    /**
     * For Java callers: [onFinished] is called when the video ends (or its reward flow does).
     */
    @JvmStatic
    fun create(
        activity: Activity,
        position: String,
        container: ViewGroup?,
        onLoaded: () -> Unit,
        onFailed: (String) -> Unit,
        onShowed: () -> Unit,
        onClosed: () -> Unit,
        onFinished: () -> Unit,
    ): AdDisplayer = AdDisplayer(activity, position, container, onLoaded, onFailed, onShowed, onClosed,
        onFinished, {}, {}, {})

    /**
     * A video ad, or a banner in [container]: [onRewarded] once the video ends, [onShowFailed] when
     * show finds no loaded ad, [onPlayError] when the loaded ad cannot be played, [onDisabled] when
     * ads are switched off.
     */
    fun loadAd(
        activity: Activity,
        id: String,
        container: ViewGroup? = null,
        onLoaded: () -> Unit = {},
        onClosed: () -> Unit = {},
        onFailed: (String) -> Unit = {},
        onRewarded: () -> Unit = {},
        onShowFailed: () -> Unit = {},
        onPlayError: () -> Unit = {},
        onDisabled: () -> Unit = {},
    ): AdDisplayer = AdDisplayer(activity, id, container, onLoaded, onFailed, {}, onClosed, onRewarded,
        onShowFailed, onPlayError, onDisabled)

    /** A full-screen interstitial video: [onCompleted] once it has played to its end. */
    fun loadInterstitialAd(
        activity: Activity,
        id: String,
        onLoaded: () -> Unit = {},
        onClosed: () -> Unit = {},
        onFailed: (String) -> Unit = {},
        onCompleted: () -> Unit = {},
        onShowFailed: () -> Unit = {},
    ): AdDisplayer = AdDisplayer(activity, id, null, onLoaded, onFailed, {}, onClosed, onCompleted,
        onShowFailed, {}, {})
}
