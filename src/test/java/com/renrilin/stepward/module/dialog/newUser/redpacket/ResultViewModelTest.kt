/*
 * Calls ResultViewModel as a result page would and checks its LiveData values, the result it
 * stores through ConfigManager, its toasts and its calls to a main page. The model's timers run on
 * the main looper, so idle moves Robolectric's clock to fire them. A fresh ResultViewModel is
 * built wherever a second configuration or a second timer is needed alongside the field's.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.Utils
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepward.module.main.bean.MainTabBean
import com.renrilin.stepward.module.notify.StepNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.ConfigManager
import unnamed.MainView
import unnamed.StringCipher

/** The result view model, called as a result page calls it. */
@RunWith(RobolectricTestRunner::class)
class ResultViewModelTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts with a fresh model.
     */
    private val model = ResultViewModel()

    @Before
    fun freshApp() = Utils.init(RuntimeEnvironment.getApplication())

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Its stored result sits under the hidden key. */
    private fun stored() = ConfigManager.getString(StringCipher.decrypt(""), null)

    @Test
    fun pageTypeDecidesTheReportAndTheNavigation() {
        // The success type shows the success view, makes reportResult store 1 under the hidden
        // key, and pairs the route with false. Any other type stores 2 and pairs the route with
        // true.
        model.onPageTypeChanged(ResultViewModel.STATE_SUCCESS)
        assertEquals(true, model.successVisible.value)
        model.reportResult()
        assertEquals("{\"\":1}", stored())
        model.postNavigation("next")
        assertEquals("next" to false, model.navigation.value)
        // the failure type's key is hidden like the success one's: any other type is not a success
        model.onPageTypeChanged("other")
        model.reportResult()
        assertEquals("{\"\":2}", stored())
        model.postNavigation("next")
        assertEquals("next" to true, model.navigation.value)
    }

    @Test
    fun withAdsOffTheRewardCountsFiveTicksThenTheAdIsReady() {
        ConfigManager.putString("ad_enabled", "false")
        model.beginRewardFlow()
        assertNull(model.showRewardAd.value)
        val ticks = mutableListOf<String>()
        // observeForever records every value set from here on, so the list holds each tick in
        // order.
        model.messageText.observeForever { ticks += it }
        // With ads off the count goes one tick per second. Nothing is ready after 4 seconds, and
        // adReady turns true with the fifth tick.
        idle(4)
        assertNull(model.adReady.value)
        idle(1)
        assertEquals(true, model.adReady.value)
        assertEquals(listOf("1", "2", "3", "4", "5"), ticks)
        model.resetUi()
        assertEquals(View.GONE, model.visibility.value)
        assertEquals("", model.messageText.value)

        // With ad_available false, five seconds of ticks leave adReady unset.
        ConfigManager.putString("ad_available", "false")
        val unavailable = ResultViewModel()
        unavailable.beginRewardFlow()
        idle(5)
        assertNull(unavailable.adReady.value)
    }

    @Test
    fun withAdsOnTheRewardAdIsShownAndTheLoadTimerTimesOutIntoTheAdFlow() {
        // With ads on, the view shows and asks for the reward ad while the dialog stays hidden.
        model.beginRewardFlow()
        assertEquals(View.VISIBLE, model.visibility.value)
        assertEquals(true, model.showRewardAd.value)
        assertEquals(false, model.dialogVisible.value)
        // The load timer times out after 5 seconds and shows the dialog. adReady follows 5 seconds
        // later, 10 seconds after beginRewardFlow.
        idle(5)
        assertEquals(true, model.timeout.value)
        assertEquals(true, model.dialogVisible.value)
        idle(5)
        assertEquals(true, model.adReady.value)

        // finishAdLoading shows the dialog at once and stops the timeout, yet adReady still
        // arrives. cancelAdTimer stops the timeout and leaves the dialog hidden.
        val loaded = ResultViewModel().apply { beginRewardFlow(); finishAdLoading() }
        assertEquals(true, loaded.dialogVisible.value)
        val cancelled = ResultViewModel().apply { beginRewardFlow(); cancelAdTimer() }
        idle(10)
        assertNull(loaded.timeout.value)
        assertEquals(true, loaded.adReady.value)
        assertNull(cancelled.timeout.value)
        assertEquals(false, cancelled.dialogVisible.value)
    }

    @Test
    fun claimFinishesTheGuideAndTellsTheMainPageAndCloseClearsTheResult() {
        // The MainPage built here is the one that gets onGuideStateChanged when the reward is
        // claimed.
        val main = Robolectric.buildActivity(MainPage::class.java).setup().get()
        model.showRewardMessage("1.0", "2.0")
        // The reward value arrives through the main looper, so idle(0) runs it before it is read.
        idle(0)
        model.reward.value!!.run { assertEquals("2.0" to 1, version to needUpdate); assertFalse(isClaimed) }
        // Claiming finishes the guide, calls the main page's onGuideStateChanged once, sets
        // progress to 0 and posts the step notification.
        model.claimReward()
        assertTrue(GuideRewardUtils.isFinishGuide())
        assertEquals(1, main.checks)
        assertEquals(0, model.progress.value)
        assertNotNull(shadowOf(main.getSystemService(NotificationManager::class.java))
            .getNotification(StepNotification.NOTIFICATION_ID))
        // Once claimed, showing the reward message again marks it as claimed.
        model.showRewardMessage()
        idle(0)
        assertTrue(model.reward.value!!.isClaimed)

        model.reportResult()
        // Closing clears the stored result. The count of 2 takes in every toast this test showed.
        model.onCloseClicked()
        assertEquals("", stored())
        assertEquals(2, ShadowToast.shownToastCount())
    }

    /**
     * Only guide changes are counted; the other MainView callbacks do nothing.
     */
    class MainPage : Activity(), MainView {
        var checks = 0
        override fun onGuideStateChanged() { checks++ }
        override fun onMainTabsLoaded(tabs: List<MainTabBean>, isCache: Boolean) {}
        override fun showStartDialog() {}
        override fun showPopupDialog() {}
        override fun onStateChanged(state: Boolean) {}
        override fun onCountChanged(count: Int) {}
    }
}
