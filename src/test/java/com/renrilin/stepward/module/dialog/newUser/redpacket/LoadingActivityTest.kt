/*
 * Opens LoadingActivity with the Intent that its ARouter route's navigation returns. Each test
 * steers the outcome of the ad SDK classes through failNextLoad and ecpmLevel, and of
 * ConfigManager keys. It reads the result from the ECPMs ConfigManager records for shown ads, from
 * private fields reached by reflection, and from whether the page finishes. The tests cover the
 * splash banner, the video-and-open flow, the ECPM-threshold reload, the interstitial flow with
 * its fallback, the loading countdown and release on destroy.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobads.sdk.api.FullScreenVideoAd
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.AdDisplayer
import unnamed.ConfigManager
import unnamed.ExpressBannerAd
import unnamed.StringCipher

/** The ad loading page, opened through its route; ads come from the SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoadingActivityTest {
    /**
     * Robolectric builds a new Application for every test, so utilcode is pointed at the current
     * one before each.
     */
    @Before
    fun freshApp() = Utils.init(RuntimeEnvironment.getApplication())

    /** The hidden extra key carries [id] to videoId, interpolaId and openId alike. */
    private fun open(id: String = "") = Robolectric.buildActivity(LoadingActivity::class.java,
        ARouter.getInstance().build("/loading/AdLoadingActivity").withString(StringCipher.decrypt(""), id)
            .navigation() as Intent).setup()

    /** ECPMs of the ads shown for the (hidden) ad type, newest first. */
    private fun records() = ConfigManager.getInstance().getRecentRecords(StringCipher.decrypt(""), 9).map { it.ecpm }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Follows a chain of private fields by reflection, applying each name to the value the
     * previous step returned. The four names in the splash test reach the express ad held by the
     * splash handle's current handler.
     */
    private fun <T> field(target: Any?, vararg path: String): T =
        path.fold(target) { o, name -> ReflectUtils.reflect(o).field(name).get<Any>() } as T

    @Test
    fun splashBannerIsShownClosingItGoesOnwardAndDestroyReleasesIt() {
        val page = open()
        val ad = field<TTNativeExpressAd>(page.get(), "splashAdHandle", "handler", "current", "expressAd")
        assertSame(page.get().binding.flAdContainer, ad.expressAdView.parent)
        // One ad is recorded as shown, at ECPM 0.
        assertEquals(listOf(0.0), records())
        assertFalse(page.get().isFinishing)
        // Picking a dislike option closes the banner, and its close takes the page onward, so the
        // page finishes.
        ad.dislikeCallback.onSelected(0, "", false)
        assertTrue(page.get().isFinishing)
        page.destroy()
        // Destroying the page destroys the express ad it still held.
        assertTrue(ad.isDestroyed)
    }

    @Test
    fun videoAndOpenFlowGoesOnwardOnlyOnceBothFail() {
        // A finished guide sends the page into the video and open-ad flow instead of the splash
        // banner.
        GuideRewardUtils.setIsFinishGuide(true)
        TTAdNative.failNextLoad("no fill")
        FullScreenVideoAd.failNextLoad("no ad")
        val page = open().get()
        assertTrue(page.videoAdReady)
        assertFalse(page.isFinishing)
        // The page also waits on the open ad and finishes only once that banner's render fails
        // too.
        field<ExpressBannerAd>(page.openAdHandle, "handler", "current").interactionListener.onRenderFail(null, "", 0)
        assertTrue(page.isFinishing)
        // With nothing shown, the view model keeps no ECPM info.
        assertEquals("", page.viewModelLazy.value.ecpmInfo)
    }

    @Test
    fun rewardReloadsTheVideoWhenARecentEcpmReachesTheThreshold() {
        GuideRewardUtils.setIsFinishGuide(true)
        // Under hidden keys the ad type is always the first one: fixed 900, by group 100/600/500
        // (3700/3701/3702), 0 for other groups; fixed 600 and group 900/800 are the other type's.
        for (case in listOf("fixed 0 900 1", "fixed 0 899 0", "group 3700 100 1", "group 3700 99 0",
                "group 3701 600 1", "group 3701 599 0", "group 3702 500 1", "group 3702 499 0",
                "group 0 0 1", "off 0 950 0")) {
            // Each case reads "threshold group ecpm reloads". In "group 3701 600 1" the group's
            // threshold 600 is reached by ECPM 600, so a reload adds a newer 0.0 record ahead of
            // the video's, giving [0.0, 600.0]. "group 3701 599 0" falls short and leaves [599.0].
            val (threshold, group, ecpm, reloads) = case.split(" ")
            // Records and keys from the previous case are wiped, or records() would still hold
            // them and the exact list comparison would fail.
            RuntimeEnvironment.getApplication().getSharedPreferences("config_manager", 0).edit().clear().commit()
            ConfigManager.putString("ad_ecpm_threshold", threshold)
            ConfigManager.putString("ad_ecpm_group", group)
            // The first source fails, so the video that shows carries the ECPM set through
            // ecpmLevel.
            TTAdNative.failNextLoad("no fill")
            FullScreenVideoAd.ecpmLevel = ecpm
            val page = open().get()
            val shown = listOf(ecpm.toDouble())
            assertEquals(case, if (reloads == "1") listOf(0.0) + shown else shown, records())
            // The ECPM is written as a double, so "900" appears as "900.0".
            assertEquals("{\"type\":\"\",\"ecpm\":\"$ecpm.0\"}", page.viewModelLazy.value.ecpmInfo)
        }
        // ecpmLevel is static, so it is set back to "0" for the tests that follow.
        FullScreenVideoAd.ecpmLevel = "0"
    }

    @Test
    fun interstitialFlowShowsItsFallbackAfterTheWaitAndGoesToTheResultWhenBothFail() {
        // Under hidden keys the page's dispatch never reaches this flow: it is called directly.
        GuideRewardUtils.setIsFinishGuide(true)
        ConfigManager.putString("ad_splash_combo", "off")
        val page = open().get()
        val flow = LoadingActivity::class.java.getDeclaredMethod("showInterpolaAd", String::class.java, String::class.java)
        // showInterpolaAd is private, so it is reached by reflection and made accessible before
        // the call.
        flow.isAccessible = true
        TTAdNative.failNextLoad("no fill")
        FullScreenVideoAd.failNextLoad("no ad")
        flow.invoke(page, "", "")
        // With both loads failing, nothing is shown for 4 seconds. During the fifth second the
        // fallback shows and records ECPM 0, and the page stays open.
        idle(4)
        assertEquals(listOf<Double>(), records())
        idle(1)
        assertEquals(listOf(0.0), records())
        assertFalse(page.isFinishing)
        TTAdNative.failNextLoad("no fill")
        FullScreenVideoAd.failNextLoad("no ad")
        // A second load of the fallback, with both sources failing again, takes the page on.
        // idle(0) runs the work already posted.
        field<AdDisplayer>(page, "interpolaFallbackHandle").load()
        idle(0)
        assertTrue(page.isFinishing)
    }

    @Test
    fun countdownShowsProgressAndItsEndGoesOnwardUnlessAnAdStarted() {
        val page = open("x").get()
        assertEquals(listOf("x", "x", "x"), listOf(page.videoId, page.interpolaId, page.openId))
        // The countdown runs 10 seconds. After 5 the tip reads 50%, 5 of 10, and at 10 the page
        // finishes.
        idle(5)
        assertEquals("Loading… 50%", page.binding.tvLoadingTips.text.toString())
        assertFalse(page.isFinishing)
        idle(5)
        assertTrue(page.isFinishing)

        GuideRewardUtils.setIsFinishGuide(true)
        // With the guide finished, an ad starts at once and the page keeps no countdown timer.
        val playing = open().get()
        assertTrue(playing.adStarted)
        assertNull(field(playing, "countDownTimer"))
    }

    @Test
    fun aClosedVideoGoesOnwardAndDestroyReleasesTheVideoAndItsReload() {
        GuideRewardUtils.setIsFinishGuide(true)
        // The fixed threshold 900 is reached by a video at ECPM 900, so the reload gives [0.0,
        // 900.0]. Resetting ecpmLevel right after open leaves these records as they are.
        ConfigManager.putString("ad_ecpm_threshold", "fixed")
        TTAdNative.failNextLoad("no fill")
        FullScreenVideoAd.ecpmLevel = "900"
        val page = open()
        FullScreenVideoAd.ecpmLevel = "0"
        assertEquals(listOf(0.0, 900.0), records())
        assertTrue(page.get().isFinishing)
        // After destroy, neither the video handle nor the reload handle holds a handler.
        page.destroy()
        assertNull(field(page.get(), "videoAdHandle", "handler"))
        assertNull(field(page.get(), "reloadAdHandle", "handler"))
    }
}
