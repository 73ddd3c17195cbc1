/*
 * Builds each ad loader directly and checks the events it relays to an AdListener, the ecpm and
 * bidding results it reports, and the banner's placement and sizing. Idling the main looper lets
 * loads and video closes finish before each assertion. Banner slot width is checked with no
 * container, an unmeasured container and a padded, laid-out one.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.baidu.mobads.sdk.api.FullScreenVideoAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Each loader as XYAdHandler creates it, run on the SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdLoadersTest {
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val events = mutableListOf<String>()
    /**
     * A dynamic proxy records each listener call as its method name followed by its arguments, so
     * the event order can be compared as a list.
     */
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdListener::class.java)) { _, m, a ->
        events += m.name + (a?.joinToString(prefix = " ") ?: "")
        null
    } as AdListener

    /** The SDKs call back a load, and a shown video's close, on the main thread's next turn. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun banner(container: FrameLayout?) =
        ExpressBannerAd(activity, null, null, listener, AdContainer(container), "b1")

    @Test
    fun baiduVideoRelaysEventsAndReportsBidding() {
        FullScreenVideoAd.ecpmLevel = "250"
        val loader = FullScreenVideoLoader(activity, AdSdk("baidu"), null, listener, AdConfig, "p1")
        loader.load()
        idle()
        assertEquals(250.0, loader.ecpm, 0.0)
        loader.show(activity)
        idle()
        assertEquals(listOf("onAdLoaded", "onAdShowed", "onVideoFinish", "onAdClosed"), events)
        // Once shown, the Baidu ad holds 250 as its win price, the ecpm the loader read at load.
        assertEquals("250", loader.fullScreenAd.biddingWinPrice)

        val winner = FullScreenVideoLoader(activity, AdSdk("baidu"), null, listener, AdConfig, "p2")
        winner.updateEcpm(300.0)
        // Losing to a winner with ecpm 300 hands Baidu the reason "lower price" and the winner's
        // ecpm as a parameter.
        loader.reportBiddingFail(winner)
        assertEquals("lower price", loader.fullScreenAd.biddingFailReason)
        assertEquals(300.0, loader.fullScreenAd.biddingFailParams["ecpm"])
        FullScreenVideoAd.ecpmLevel = "0"
    }

    @Test
    fun pangleVideoRelaysEventsAndAsksTheSdkForABiddingToken() {
        val wrapper = FullScreenVideoAdWrapper(activity, null, null, listener, ExtraInfo("p3"), "p3")
        wrapper.load()
        idle()
        wrapper.show(activity)
        idle()
        // Unlike the Baidu video, the Pangle video also relays onRewardFinish before onAdClosed.
        assertEquals(listOf("onAdLoaded", "onAdShowed", "onVideoFinish", "onRewardFinish", "onAdClosed"), events)
        assertEquals("p3:8", wrapper.biddingToken)
    }

    @Test
    fun bannerShowsInItsContainerAndTheDislikeRemovesIt() {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val banner = banner(container)
        banner.load()
        idle()
        banner.show(activity)
        val view = banner.expressAd.expressAdView
        assertSame(container, view.parent)
        // Choosing a dislike option detaches the view from the container and reports onAdClosed.
        banner.expressAd.dislikeCallback.onSelected(0, "", false)
        assertNull(view.parent)
        assertEquals(listOf("onAdLoaded", "onAdShowed", "onAdClosed"), events)

        val ad = banner.expressAd
        // Destroy drops the loader's reference and destroys the SDK ad itself.
        banner.destroy()
        assertNull(banner.expressAd)
        assertTrue(ad.isDestroyed)
    }

    @Test
    fun bannerSlotWidthIsTheContainersInnerWidthElse320() {
        assertEquals(320f, banner(null).buildSlot().expressViewAcceptedWidth)
        val container = FrameLayout(activity)
        // A container not yet laid out has zero width, so the 320 default still applies.
        assertEquals(320f, banner(container).buildSlot().expressViewAcceptedWidth)
        container.setPadding(10, 0, 30, 0)
        container.layout(0, 0, 400, 50)
        // Laid out 400 px wide with 10 and 30 px of side padding, the inner width is 360 px,
        // converted to dp.
        assertEquals(DensityUtils.px2dp(360).toFloat(), banner(container).buildSlot().expressViewAcceptedWidth)
    }
}
