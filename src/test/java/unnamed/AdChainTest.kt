/*
 * Drives AdLoader2.loadAd end to end, appending each callback to calls as a string so a test can
 * check their order. A Pangle video is shown, replayed and then failed over to Baidu, a container
 * gets a banner, and switched-off ads report onDisabled. A load destroyed before its answer must
 * reach no callback. Stored ecpm records for the position are read back to see what each load
 * saved.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.mobads.sdk.api.FullScreenVideoAd
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdNative
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AdLoader2's calls, as the screens make them, down to the loaders and back. */
@RunWith(RobolectricTestRunner::class)
class AdChainTest {
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val calls = mutableListOf<String>()

    /** Stored config and records live in this test's application, not a former test's. */
    @Before
    fun freshApp() = Utils.init(RuntimeEnvironment.getApplication())

    /**
     * Every callback is wired, so a missing or extra event shows up in calls; idling the main
     * looper after load() lets the asynchronous load answer before the caller asserts.
     */
    private fun load(container: ViewGroup? = null) = AdLoader2.loadAd(activity, "pos", container,
        onLoaded = { calls += "loaded" }, onClosed = { calls += "closed" }, onFailed = { calls += "failed $it" },
        onRewarded = { calls += "rewarded" }, onShowFailed = { calls += "showFailed" },
        onPlayError = { calls += "playError" }, onDisabled = { calls += "disabled" }).apply { load(); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Ecpm values of the five most recent records for the test position; the later Baidu load's
     * 420.0 coming first shows they are listed newest first.
     */
    private fun records() = ConfigManager.getInstance().getRecentRecords("pos", 5).map { it.ecpm }

    @Test
    fun videoLoadsFromPangleAndFallsBackToBaidu() {
        val pangle = load()
        // Showing with no activity gives playError, a real show gives rewarded and closed, and a
        // third show of the same loader gives showFailed.
        pangle.show(null)
        pangle.show(activity)
        shadowOf(Looper.getMainLooper()).idle() // the video is closed on the next turn
        pangle.show(activity)
        assertEquals(listOf("loaded", "playError", "rewarded", "closed", "showFailed"), calls)

        calls.clear()
        // Baidu reports this ecpm level, and Pangle is made to fail, so the chain falls back to
        // Baidu.
        FullScreenVideoAd.ecpmLevel = "420"
        TTAdNative.failNextLoad("no fill")
        val baidu = load()
        baidu.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // The level is shared static state, so it is put back before later tests run.
        FullScreenVideoAd.ecpmLevel = "0"
        assertEquals(listOf("loaded", "rewarded", "closed"), calls)
        assertEquals("420.0", baidu.getAdInfo())
        assertEquals(listOf(420.0, 0.0), records())

        calls.clear()
        TTAdNative.failNextLoad("no fill")
        FullScreenVideoAd.failNextLoad("no ad")
        // With both networks failing, a single failure arrives, carrying Baidu's message.
        load()
        assertEquals(listOf("failed no ad"), calls)
    }

    @Test
    fun containerGetsABannerAndSwitchedOffAdsReportDisabled() {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        load(container).show(activity)
        assertEquals(1, container.childCount)
        assertEquals(listOf("loaded"), calls)
        assertEquals(listOf(0.0), records())

        ConfigManager.putString("ad_enabled", "false")
        // With ads switched off the load reports disabled and never loaded; the flag is restored
        // right after.
        load(container)
        ConfigManager.putString("ad_enabled", "true")
        assertEquals(listOf("loaded", "disabled"), calls)
    }

    @Test
    fun aLoadDestroyedBeforeItsAnswerReachesNoOne() {
        AdLoader2.loadAd(activity, "pos", null, onLoaded = { calls += "loaded" }, onFailed = { calls += "failed" })
            .apply { load(); destroy() }
        TTAdNative.failNextLoad("no fill")
        AdLoader2.loadAd(activity, "pos", null, onFailed = { calls += "failed" }).apply { load(); destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), calls)
    }
}
