package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renrilin.stepward.base.utils.Timer
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepward.module.main.bean.NewPeopleReward
import com.renrilin.stepward.module.notify.StepNotification
import com.blankj.utilcode.util.ActivityUtils
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import org.json.JSONObject
import unnamed.ActivityStateLogger
import unnamed.AdConfig
import unnamed.AdLogger
import unnamed.AdReporter
import unnamed.ConfigManager
import unnamed.ErrorReporter
import unnamed.GuideFinishHandler
import unnamed.StringCipher
import unnamed.TimerJob

class ResultViewModel : AbstractViewModel() {


    companion object {
        @JvmField
        val STATE_SUCCESS: String = StringCipher.decrypt("")
        @JvmField
        val STATE_FAILURE: String = StringCipher.decrypt("")
    }


    private var countdownTimer: TimerJob? = null

    private var adTimer: TimerJob? = null

    private var finished = false

    private val rewardRepo = AdReporter()

    val reward: Live<NewPeopleReward> = rewardRepo.getRewardLive()

    // Current page type
    private var pageType = ""

    // Failure page controls
    val failureVisible = Live<Boolean>()

    // Success page controls
    val successVisible = Live<Boolean>()

    // Ad function control
    val adReady = Live<Boolean>()
    val visibility = Live<Int>()
    val messageText = Live<String>()
    val tipText = Live<String>()
    val navigation = Live<Pair<String, Boolean>>()

    // Can observe progress changes
    val progress = Live<Int>()
    val showRewardAd = Live<Boolean>()

    val timeout = Live<Boolean>()
    val dialogVisible = Live<Boolean>()

    fun showToast(title: String) {
        ErrorReporter.report(title)
    }

    fun showNotice(title: String) {
        ActivityStateLogger.log(title)
    }

    fun setDialogVisible(state: Boolean) {
        dialogVisible.setValue(state)
    }

    fun showRewardMessage(
        localVersion: String = "",
        onlineVersion: String = ""
    ) {
        val isNeedToUpdate =
            if (localVersion == "") {
                0
            } else {
                1
            }
        rewardRepo.requestReward(
            0,
            onlineVersion,
            isNeedToUpdate
        )
    }


    fun onPageTypeChanged(type: String) {
        pageType = type

        when (type) {
            STATE_SUCCESS -> {
                successVisible.setValue(true)
                showNotice(StringCipher.decrypt(""))
            }

            STATE_FAILURE -> {
                failureVisible.setValue(true)
                showNotice(StringCipher.decrypt(""))
            }
        }
    }

    fun isSuccessState(): Boolean = pageType == STATE_SUCCESS

    fun getStateLabel(): String =
        if (isSuccessState()) StringCipher.decrypt("") else StringCipher.decrypt("")

    fun showStateNotice() {
        showNotice(
            if (isSuccessState()) {
                StringCipher.decrypt("")
            } else {
                StringCipher.decrypt("")
            }
        )
    }

    fun postNavigation(target: String) {
        navigation.setValue(target to (pageType != STATE_SUCCESS))
    }


    fun reportResult() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(
                StringCipher.decrypt(""),
                if (isSuccessState()) 1 else 2
            )

            ConfigManager.putString(
                StringCipher.decrypt(""),
                jsonObject.toString()
            )
        } catch (e: Exception) {
            StringCipher.decrypt("") + e.message
        }
    }

    fun startAdLoadTimer() {
        adTimer = Timer.start(
            5,
            viewModelScope,
            onTick = {
                AdLogger.log(
                    StringCipher.decrypt("") + it + StringCipher.decrypt(
                        ""
                    ),
                    StringCipher.decrypt("")
                )
            },
            onFinish = {
                if (!finished) {
                    timeout.setValue(true)
                    AdLogger.log(
                        StringCipher.decrypt(""),
                        StringCipher.decrypt("")
                    )
                    startAdFlow()
                }
            }
        )
    }

    fun startAdFlow() {
        AdLogger.log(
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
        setDialogVisible(true)
        checkAdAvailable()
    }

    fun claimReward() {
        showToast(
            StringCipher.decrypt("")
        )
        GuideRewardUtils.setIsFinishGuide(true)
        if (ActivityUtils.getTopActivity() != null) {
            StepNotification.refresh(ActivityUtils.getTopActivity())
            GuideFinishHandler.handle(ActivityUtils.getTopActivity())
        }
        progress.setValue(0)
    }

    fun beginRewardFlow() {
        visibility.setValue(View.VISIBLE)
        messageText.setValue(StringCipher.decrypt(""))
        tipText.setValue(StringCipher.decrypt(""))

        if (!AdConfig.isAdEnabled() || !AdConfig.isAdLoadEnabled()) {
            checkAdAvailable()
        } else {
            showRewardAd.setValue(true)
            startAdLoadTimer()
            setDialogVisible(false)
        }
    }

    fun checkAdAvailable() {
        if (AdConfig.isAdAvailable()) {
            startCountdown()
        } else {
            messageText.setValue(StringCipher.decrypt(""))
        }
    }

    fun startCountdown() {
        countdownTimer = Timer.start(
            5,
            viewModelScope,
            onTick = {

                AdLogger.debug(StringCipher.decrypt("") + it + StringCipher.decrypt(""))
                messageText.setValue(
                    (StringCipher.decrypt("") + it + StringCipher.decrypt(
                        ""
                    ))
                )
            },
            onFinish = {
                countdownTimer?.cancel()
                adReady.setValue(true)
                showNotice(StringCipher.decrypt(""))
            }
        )
    }

    // Marks the wait as finished, starts the ad flow and optionally stops the ad load timer
    fun finishAdLoading(cancelTimer: Boolean = true) {
        finished = true
        AdLogger.log(
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
        startAdFlow()
        if (cancelTimer) {
            adTimer?.cancel()
        }
    }

    fun cancelAdTimer() {
        finished = true
        adTimer?.cancel()
    }

    fun resetUi() {
        visibility.setValue(View.GONE)
        messageText.setValue(StringCipher.decrypt(""))
        tipText.setValue(StringCipher.decrypt(""))
    }


    fun onCloseClicked() {
        showToast(
            StringCipher.decrypt("")
        )
        ConfigManager.putString(StringCipher.decrypt(""), "")
    }

}
