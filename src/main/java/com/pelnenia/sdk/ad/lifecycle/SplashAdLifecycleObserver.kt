/*
 * Shows the splash ad held in splashAd once the hosting screen is resumed and the ad is ready. It
 * reports load failure, show, click, dismiss and timeout to callback. showAd either shows the ad
 * at once, defers it through showPending until onResuming, or arms a 6000 ms main-thread timer
 * whose runnable reports a timeout. The listener restarts that timer when the ad is shown and
 * cancels it on dismiss. Teardown detaches the ad listeners, drops callback and clears pending
 * handler messages.
 */
package com.pelnenia.sdk.ad.lifecycle

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import util.CommonUtils
import listener.SplashAdListener

class SplashAdLifecycleObserver : BaseAdLifecycleObserver() {

    val unitId = ""

    var splashAd: ATSplashAd? = null
    /**
     * This is set when showAd is called while not resumed. onResuming clears it and calls showAd
     * again, so a background request is replayed once on the next resume.
     */
    var showPending = false
    var adContainer: ViewGroup? = null

    // 超时控制间隔时间
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutMillis = 6000
    private var localExtra: String = ""
    var callback: SplashAdListener? = null

    override fun setup() {
    }

    /**
     * Nulls the three ad listeners and callback so later ad events report nothing. The null token
     * then removes every pending runnable, including an armed timeout.
     */
    override fun teardown() {
        splashAd?.let {
            it.setAdListener(null)
            it.setAdDownloadListener(null)
            it.setAdSourceStatusListener(null)
            if (!it.isAdReady) {
                it.loadAd()
            }
        }

        callback = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPausing() {

    }

    override fun onResuming() {
        // resumed is already true here, because the base class sets it before this hook, so showAd
        // takes its resumed branch.
        if (showPending) {
            showPending = false
            showAd()
        }
    }

    fun showAd() {
        // When resumed, splashAd and activityRef must be set. If the ad is not ready or the
        // activity has been collected, the timer is armed instead of showing the ad.
        if (resumed) {
            if (splashAd!!.isAdReady
                && activityRef!!.get() != null
            ) {
                // 如果有开屏，就在当前页展示。
                splashAd!!.show(activityRef!!.get(), adContainer, localExtra)
            } else {
                // 超时逻辑。
                handler.removeCallbacks(timeoutRunnable)
                // Removing before posting keeps at most one timeout pending, so repeated calls
                // restart the wait instead of stacking reports.
                handler.postDelayed(timeoutRunnable, timeoutMillis.toLong())
            }
        } else {
            showPending = true
        }
    }

    private val adListener: ATSplashExListener = object : ATSplashExListener {
        override fun onAdLoaded(isTimeout: Boolean) {
            val message = "onAdLoaded " + isTimeout + " " + resumed + " " + splashAd!!.isAdReady
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", message)
            }
            // Going through showAd means a load that finishes while paused is shown on the next
            // resume.
            showAd()
        }

        override fun onNoAdError(adError: AdError) {
            val message = "onNoAdError${adError.fullErrorInfo}"
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", message)
            }
            callback?.onLoadFailed()
        }

        override fun onAdShow(adInfo: ATAdInfo) {
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", "onAdShow ")
            }
            // 展示后重新开始超时计时
            handler.removeCallbacks(timeoutRunnable)
            // Restarting here makes timeout() fire 6000 ms after the ad appears, unless
            // onAdDismiss cancels it first.
            handler.postDelayed(timeoutRunnable, timeoutMillis.toLong())

            callback?.show(adInfo.networkFirmId)
        }

        override fun onAdClick(adInfo: ATAdInfo) {
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", "onAdClick")
            }
            callback?.onClick(adInfo.networkFirmId)
        }

        override fun onDeeplinkCallback(adInfo: ATAdInfo, isSuccess: Boolean) {
            val message = "onDeeplinkCallback " + isSuccess
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", message)
            }
        }

        override fun onAdDismiss(adInfo: ATAdInfo, entity: ATSplashAdExtraInfo) {
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", "onAdDismiss ")
            }
            callback?.onDismiss(adInfo.networkFirmId)

            handler.removeCallbacks(timeoutRunnable)
        }

        override fun onAdLoadTimeout() {
            val message = "onAdLoadTimeout " + System.currentTimeMillis()
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", message)
            }

            // This is the same report as timeoutRunnable, so callback can get timeout() from the
            // ad library or from the local timer.
            callback?.timeout()
        }

        override fun onDownloadConfirm(
            context: Context?,
            adInfo: ATAdInfo?,
            confirmInfo: ATNetworkConfirmInfo?
        ) {
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", "onDownloadConfirm")
            }
        }
    }

    // 加载超时回调
    private val timeoutRunnable = Runnable {
        val message = "onAdLoadTimeout " + System.currentTimeMillis()
        if (CommonUtils.debugEnabled) {
            Log.d("MJ_ADSDK", message)
        }
        callback?.timeout()
    }

}
