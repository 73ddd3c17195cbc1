package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.renrilin.stepward.base.utils.Timer
import com.renrilin.stepward.databinding.ActivityAdLoadingBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blizzard.tool.base.activity.AbstractActivity

import kotlin.jvm.JvmField

import unnamed.AdConfig
import unnamed.AdDisplayer
import unnamed.AdLoader2
import unnamed.AdLogger
import unnamed.AdTracker
import unnamed.ConfigManager
import unnamed.StatusBarHelper
import unnamed.StringCipher
import unnamed.ViewHelper

@Route(path = "/loading/AdLoadingActivity")
class LoadingActivity : AbstractActivity<ActivityAdLoadingBinding>() {
    private var interpolaAdReady = false
    var videoAdReady = false

    var videoAdHandle: AdDisplayer? = null
        private set
    private var interpolaAdShown = false
    var openAdHandle: AdDisplayer? = null
        private set
    var openAdReady = false

    private var reloadAdHandle: AdDisplayer? = null
    private var splashAdHandle: AdDisplayer? = null
    var adStarted = false
    private var interpolaAdPending = false
    var adAlreadyShown = false
    var rewardEarned = false
    private var countDownTimer: CountDownTimer? = null
    private var interpolaFallbackHandle: AdDisplayer? = null
    private var loadFailed = false
    private var fallbackReady = false

    @Autowired
    @JvmField
    var videoId = ""

    @Autowired
    @JvmField
    var interpolaId = ""

    @JvmField
    @Autowired
    var openId = ""

    private var currentAdType = ""
    private var currentPlacementId = ""
    var maxRetries = 10
    private var currentInterpolaPlacement = ""
    val viewModelLazy: ViewModelLazy<LoadingViewModel> = ViewModelLazy(LoadingViewModel::class,
        { this.viewModelStore }, { this.defaultViewModelProviderFactory })
    private val viewModel: LoadingViewModel
        get() = viewModelLazy.value

    override fun initData() {
        viewModel.trackEvent(StringCipher.decrypt("") + videoId)
        AdLogger.log(
            StringCipher.decrypt("") + videoId,
            StringCipher.decrypt("")
        )
        this.dispatchAdType(videoId)
        this.startCountDown(10000, 100)
    }

    override fun initView() {
        StatusBarHelper.setStatusBarDarkFont(this, false)
        with(binding) {
            tvLoadingTips.setText(StringCipher.decrypt(""))
        }
    }

    private fun showVideoAd(videoId: String, openId: String) {
        AdLogger.log(
            StringCipher.decrypt("") + videoId + StringCipher.decrypt("") + openId + StringCipher.decrypt(
                ""
            ), StringCipher.decrypt("")
        )
        videoAdHandle = AdLoader2.loadAd(
            this,
            videoId,
            onLoaded = {
                adStarted = true
                videoAdHandle?.show(this)
                dismissLoadingView()
                cancelCountDown()
                viewModel.setEcpmInfo(videoAdHandle?.getAdInfo(), currentAdType)
                AdLogger.log(
                    StringCipher.decrypt("") + videoId + StringCipher.decrypt(
                        ""
                    ), StringCipher.decrypt("")
                )
            },
            onClosed = {
                navigateToNext()
            },
            onFailed = { h ->
                adStarted = false
                videoAdReady = true
                AdLogger.log(
                    StringCipher.decrypt("") + videoId + StringCipher.decrypt(
                        ""
                    ) + h, StringCipher.decrypt("")
                )
                logAndFinishIfReady(videoId, openId)
            },

            onRewarded = {
                rewardEarned = true
                if (viewModel.isConsentMissing()) AdTracker.trackReward()
                AdLogger.log(
                    StringCipher.decrypt("") + videoId + StringCipher.decrypt(
                        ""
                    ), StringCipher.decrypt("")
                )
                showAdForType(videoId)
            },
            onShowFailed = {
                if (viewModel.isConsentMissing()) AdTracker.trackShowFailed()
                AdLogger.log(
                    StringCipher.decrypt("") + videoId + StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
            },
            onPlayError = {
                if (viewModel.isConsentMissing()) AdTracker.trackShowFailed()
                AdLogger.log(
                    StringCipher.decrypt("") + videoId + StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
            },
            onDisabled = {

            }
        ).apply {
            load()
        }
        openAdHandle = AdLoader2.loadAd(this, openId,
            binding.flAdContainer,
            onLoaded = {
                adAlreadyShown = false
            },
            onClosed = {

            },
            onFailed = { h ->
                adAlreadyShown = false
                openAdReady = true
                AdLogger.log(
                    StringCipher.decrypt("") + openId + StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
                logAndFinishIfReady(videoId, openId)
            },
            onRewarded = {

            },
            onPlayError = {

            },
            onDisabled = {

            }).apply {
            load()
        }
        viewModel.trackEvent(
            StringCipher.decrypt("") + videoId + StringCipher.decrypt("") + openId + StringCipher.decrypt(
                ""
            )
        )
    }


    private fun loadSplashAd() {
        AdLogger.log(
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )

        this.splashAdHandle = AdLoader2.loadAd(this,
            StringCipher.decrypt(""),
            binding.flAdContainer, onLoaded = {
                AdLogger.log(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
                loadFailed = true
                splashAdHandle?.show(this)
            }, onClosed = {
                AdLogger.log(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
                if (viewModel.isConsentMissing()) AdTracker.trackShowFailed()
                navigateToNext()
            }, onFailed = { h ->
                AdLogger.log(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
                navigateToNext()
            }, onRewarded = {
                if (viewModel.isConsentMissing()) AdTracker.trackReward()
                AdLogger.log(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
            }, onShowFailed = {
                if (viewModel.isConsentMissing()) AdTracker.trackShowFailed()
            }, onDisabled = {
                AdLogger.log(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
                navigateToNext()
            }
        ).apply { load() }
        viewModel.trackEvent(StringCipher.decrypt(""))
    }

    fun navigateToNext() {
        if (viewModel.canShowAd) {
            ARouter.getInstance().build(StringCipher.decrypt(""))
                .withString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                .withString(StringCipher.decrypt(""), viewModel.ecpmInfo)
                .withString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                .navigation()
        } else {
            ARouter.getInstance().build(StringCipher.decrypt(""))
                .withString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                .withString(StringCipher.decrypt(""), viewModel.ecpmInfo)
                .withString(StringCipher.decrypt(""), interpolaId).navigation()
        }
        finish()
    }

    override fun createBinding(inflater: LayoutInflater): ActivityAdLoadingBinding {
        return ActivityAdLoadingBinding.inflate(inflater)
    }

    private fun dismissLoadingView() {
        ViewHelper.hide(binding.loadingLayout)
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun dispatchAdType(adType: String) {
        when (adType) {
            StringCipher.decrypt("") -> {
                viewModel.canShowAd = true
                if (viewModel.shouldShowRewardAd()) {
                    loadSplashAd()
                } else {
                    if (AdConfig.isSplashComboPrimary()) {
                        currentAdType = StringCipher.decrypt("")
                        currentPlacementId = StringCipher.decrypt("")
                        showVideoAd(currentAdType, currentPlacementId)
                    } else if (AdConfig.isSplashComboSecondary()) {
                        currentAdType = StringCipher.decrypt("")
                        currentPlacementId = StringCipher.decrypt("")
                        showVideoAd(currentAdType, currentPlacementId)
                    }
                }
            }

            StringCipher.decrypt("") -> {
                viewModel.canShowAd = false
                if (AdConfig.isOpenComboPrimary() || AdConfig.isSplashComboPrimary()) {
                    currentAdType = StringCipher.decrypt("")
                    currentPlacementId = StringCipher.decrypt("")
                    showVideoAd(currentAdType, currentPlacementId)
                } else if (AdConfig.isOpenComboSecondary() || AdConfig.isSplashComboSecondary()) {
                    currentAdType = StringCipher.decrypt("")
                    currentPlacementId = StringCipher.decrypt("")
                    showVideoAd(currentAdType, currentPlacementId)
                } else if (AdConfig.isInterstitialComboPrimary()) {
                    currentAdType = StringCipher.decrypt("")
                    currentInterpolaPlacement = StringCipher.decrypt("")
                    showInterpolaAd(currentAdType, currentInterpolaPlacement)
                } else if (AdConfig.isInterstitialComboSecondary()) {
                    currentAdType = StringCipher.decrypt("")
                    currentInterpolaPlacement = StringCipher.decrypt("")
                    showInterpolaAd(currentAdType, currentInterpolaPlacement)
                }
            }
        }
    }

    private fun showAdForType(adType: String) {
        if (adType != StringCipher.decrypt("") && adType != StringCipher.decrypt("")) return
        if (AdConfig.isFixedEcpmThreshold() || AdConfig.isGroupEcpmThreshold()) {
            var limit = 0
            val records = ConfigManager.getInstance().getRecentRecords(adType, 4)
            if (adType == StringCipher.decrypt("")) {
                limit = if (AdConfig.isFixedEcpmThreshold()) 900 else getThresholdFor(adType)
                for (record in records) {
                    val recordValue = record.ecpm
                    AdLogger.log(
                        (StringCipher.decrypt("") + adType) + StringCipher.decrypt(
                            ""
                        ) + recordValue + StringCipher.decrypt(""),
                        StringCipher.decrypt("")
                    )
                    if (recordValue >= limit) {
                        reloadVideoAd(adType)
                        return
                    }
                }
            } else if (adType == StringCipher.decrypt("")) {
                limit = if (AdConfig.isFixedEcpmThreshold()) 600 else getThresholdFor(adType)
                val moreRecords = ConfigManager.getInstance().getRecentRecords(adType, 6)
                for (record in moreRecords) {
                    val value = record.ecpm
                    AdLogger.log(
                        (StringCipher.decrypt("") + adType) + StringCipher.decrypt(
                            ""
                        ) + value + StringCipher.decrypt(""),
                        StringCipher.decrypt("")
                    )
                    if (value >= limit) {
                        reloadVideoAd(adType)
                        return
                    }
                }
            }
            AdLogger.log(
                (adType + StringCipher.decrypt("")) + limit + StringCipher.decrypt(
                    ""
                ),
                StringCipher.decrypt("")
            )
        } else {
            AdLogger.log(
                StringCipher.decrypt("") + adType + StringCipher.decrypt(
                    ""
                ),
                StringCipher.decrypt("")
            )
        }
    }

    private fun reloadVideoAd(adType: String) {
        AdLogger.log(localClassName, StringCipher.decrypt(""))
        val activity: Activity = ActivityUtils.getTopActivity()
        AdTracker.bindActivity(activity)
        this.reloadAdHandle = AdLoader2.loadAd(activity, adType, onLoaded = {
            reloadAdHandle?.show(activity)
        }, onClosed = {

        }, onRewarded = {

        })
        reloadAdHandle?.load()
    }

    private fun showInterpolaAd(videoId: String, interpolaId: String) {
        AdLogger.log(
            StringCipher.decrypt("") + videoId + StringCipher.decrypt("") + interpolaId + StringCipher.decrypt(
                ""
            ), StringCipher.decrypt("")
        )
        videoAdHandle = AdLoader2.loadAd(
            this,
            videoId,
            onLoaded = {
                adStarted = true
                videoAdHandle?.show(this)
                dismissLoadingView()
                cancelCountDown()
                AdLogger.log(
                    StringCipher.decrypt("") + videoId + StringCipher.decrypt(
                        ""
                    ), StringCipher.decrypt("")
                )
            },
            onClosed = {

            },
            onFailed = { h ->
                adStarted = false
                videoAdReady = true
                AdLogger.log(
                    StringCipher.decrypt("") + videoId + StringCipher.decrypt(
                        ""
                    ), StringCipher.decrypt("")
                )
                tryFinishInterpolation(videoId, interpolaId)
            },

            onRewarded = {
                rewardEarned = true
                showAdForType(videoId)
                AdLogger.log(
                    StringCipher.decrypt("") + videoId + StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
            },
            onShowFailed = {
                if (viewModel.isConsentMissing()) AdTracker.trackShowFailed()
                AdLogger.log(
                    StringCipher.decrypt("") + videoId + StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
            },
            onPlayError = {
                if (viewModel.isConsentMissing()) AdTracker.trackShowFailed()
                AdLogger.log(
                    StringCipher.decrypt("") + videoId + StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
            },
            onDisabled = {

            }
        ).apply {
            load()
        }
        Timer.countDown(
            viewModel.retryLimit,
            lifecycleScope,
            onTick = {

            },
            onFinish = {
                this.interpolaAdPending = true
                if (!this.interpolaAdShown && this.interpolaAdReady) {
                    this.interpolaAdShown = true
                    this.interpolaFallbackHandle?.show(ActivityUtils.getTopActivity())
                }
            })
        val activity = ActivityUtils.getTopActivity()
        interpolaFallbackHandle = AdLoader2.loadInterstitialAd(activity,
            interpolaId,
            onLoaded = { interpolaAdReady = true
                AdLogger.log(
                    StringCipher.decrypt("") + interpolaId + StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
                if (!interpolaAdShown && interpolaAdPending) {
                    interpolaFallbackHandle?.show(ActivityUtils.getTopActivity())
                }
            },
            onClosed = {

            }, onFailed = {
                fallbackReady = true
                tryFinishInterpolation(videoId, interpolaId)
            }, onCompleted = {
                interpolaAdShown = true
                AdLogger.log(
                    StringCipher.decrypt("") + interpolaId + StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
            },
            onShowFailed = {

            }).apply {
            load()
        }
        viewModel.trackEvent(
            StringCipher.decrypt("") + videoId + StringCipher.decrypt("") + interpolaId + StringCipher.decrypt(
                ""
            )
        )
    }

    private fun logAndFinishIfReady(videoId: String, openId: String) {
        AdLogger.log(
            StringCipher.decrypt("") + videoId + StringCipher.decrypt(
                ""
            ) + this.videoAdReady + StringCipher.decrypt(
                ""
            ) + openId + StringCipher.decrypt("") + this.openAdReady,
            StringCipher.decrypt("")
        )
        if (this.videoAdReady && this.openAdReady) {
            navigateToNext()
        }
    }

    private fun startCountDown(millis: Long, steps: Int) {
        if (isDestroyed) return
        cancelCountDown()
        val interval = millis / steps
        countDownTimer = LoadingCountDown(millis, interval, this, steps).also { it.start() }
    }

    private fun getThresholdFor(declaredAdType: String): Int {
        val defaultThreshold = 100
        val group = AdConfig.getEcpmGroup()
        if (group == 3700) {
            return defaultThreshold
        }
        if (declaredAdType == StringCipher.decrypt("")) {
            return if (AdConfig.getEcpmGroup() == 3701) {
                600
            } else if (AdConfig.getEcpmGroup() == 3702) {
                500
            } else {
                0
            }
        }
        if (declaredAdType == StringCipher.decrypt("")) {
            return if (AdConfig.getEcpmGroup() == 3701) {
                900
            } else if (AdConfig.getEcpmGroup() == 3702) {
                800
            } else {
                0
            }
        }
        return defaultThreshold
    }

    override fun onDestroy() {
        super.onDestroy()

        this.cancelCountDown()
        this.splashAdHandle?.destroy()
        this.openAdHandle?.destroy()

        this.videoAdHandle?.destroy()
        this.reloadAdHandle?.destroy()
        this.interpolaFallbackHandle?.destroy()
    }

    private fun tryFinishInterpolation(videoId: String, interpolaId: String) {
        AdLogger.log(
            StringCipher.decrypt("") + videoId + StringCipher.decrypt(
                ""
            ) + this.videoAdReady + StringCipher.decrypt(
                ""
            ) + interpolaId + StringCipher.decrypt("") + this.fallbackReady,
            StringCipher.decrypt("")
        )
        if (this.videoAdReady && this.fallbackReady) {
            navigateToResult()
        }
    }

    private fun navigateToResult() {
        ARouter.getInstance().build(StringCipher.decrypt(""))
            .withString(StringCipher.decrypt(""), StringCipher.decrypt(""))
            .withString(StringCipher.decrypt(""), viewModel.ecpmInfo)
            .withString(StringCipher.decrypt(""), this.interpolaId).navigation()
        finish()
    }
}
