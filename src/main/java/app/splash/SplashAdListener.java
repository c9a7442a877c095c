/*
 * Receives splash-ad callbacks for one SplashAdController and turns them into launcher actions on
 * the LauncherTask held as its splashCallback. A load feeds back into showSplashAd, and a show
 * stamps startTime, sets the activity's resumed flag and re-arms the timeout. A dismiss measures
 * time since that stamp, a load timeout navigates at once, and a no-fill error starts a
 * SplashCountDownTimer. Logging is gated by CommonUtils.debugEnabled under the MJ_ADSDK tag, and
 * the launcher-facing steps are skipped when splashCallback is null.
 */
package app.splash;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bumptech.glide.e_2;
import com.pelnenia.mj.ui.AppLauncherActivity;

import app.binding2.LauncherTask;
import app.binding2.SplashCountDownTimer;

import util.CommonUtils;

public final class SplashAdListener implements ATSplashExListener {
    /**
     * Fields are read at call time, so onDestroy nulling splashCallback takes effect in every
     * later callback.
     */
    public final SplashAdController controller;

    public SplashAdListener(SplashAdController adHandler) {
        this.controller = adHandler;
    }

    @Override
    public final void onAdClick(ATAdInfo atAdInfo) {
        CommonUtils.checkParameterNotNull(atAdInfo, "atAdInfo");
        if (CommonUtils.debugEnabled) {
            Log.d("MJ_ADSDK", "onAdClick");
        }
        // A click only logs the network firm id, and only when a callback is set.
        e_2 callback = this.controller.splashCallback;
        if (callback != null) {
            String message = "AdListenerImpl click " + atAdInfo.getNetworkFirmId();
            if (CommonUtils.debugEnabled) {
                CommonUtils.checkNotNullValue(message);
                Log.d("MJ_ADSDK", message);
            }
        }
    }

    @Override
    public final void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        CommonUtils.checkParameterNotNull(atAdInfo, "atAdInfo");
        CommonUtils.checkParameterNotNull(atSplashAdExtraInfo, "atSplashAdExtraInfo");
        if (CommonUtils.debugEnabled) {
            Log.d("MJ_ADSDK", "onAdDismiss ");
        }
        SplashAdController adController = this.controller;
        e_2 callback = adController.splashCallback;
        if (callback != null) {
            int networkFirmId = atAdInfo.getNetworkFirmId();
            // The cast requires splashCallback to be a LauncherTask.
            LauncherTask launcherTask = (LauncherTask) callback;
            // startTime is set in onAdShow. Example: shown at 10000 ms and dismissed at 13000 ms
            // gives 3000, which takes the manual-close branch.
            long currentTimeMillis = System.currentTimeMillis() - launcherTask.startTime;
            String message = "onAdDismiss used " + currentTimeMillis;
            if (CommonUtils.debugEnabled) {
                CommonUtils.checkNotNullValue(message);
                Log.d("MJ_ADSDK", message);
            }
            // Dismissals after 4.5 seconds count as automatic closes
            if (currentTimeMillis > 4500) {
                if (CommonUtils.debugEnabled) {
                    Log.d("MJ_ADSDK", "splash ad auto close");
                }
            } else {
                if (CommonUtils.debugEnabled) {
                    Log.d("MJ_ADSDK", "splash ad manual close ");
                }
                if (networkFirmId != 0) {
                    String.valueOf(networkFirmId);
                }
                String closeMessage = "AdListenerImpl close " + networkFirmId;
                if (CommonUtils.debugEnabled) {
                    CommonUtils.checkNotNullValue(closeMessage);
                    Log.d("MJ_ADSDK", closeMessage);
                }
            }
            // onAdShow has set resumed to true, so a dismiss after a show navigates now; otherwise
            // only the flag is set here.
            AppLauncherActivity appLauncherActivity = launcherTask.activity;
            if (appLauncherActivity.resumed) {
                appLauncherActivity.initAppAndNavigate();
            } else {
                appLauncherActivity.resumed = true;
            }
        }
        // Cancels the pending timeout runnable whether or not a callback was set.
        adController.handler.removeCallbacks(adController.timeoutRunnable);
    }

    @Override
    public final void onAdLoadTimeout() {
        String message = "onAdLoadTimeout " + System.currentTimeMillis();
        if (CommonUtils.debugEnabled) {
            CommonUtils.checkNotNullValue(message);
            Log.d("MJ_ADSDK", message);
        }
        e_2 callback = this.controller.splashCallback;
        if (callback != null) {
            LauncherTask launcherTask = (LauncherTask) callback;
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", "AdListenerImpl timeout ");
            }
            // Navigates immediately without touching the controller's timeout runnable.
            launcherTask.activity.initAppAndNavigate();
        }
    }

    @Override
    public final void onAdLoaded(boolean z) {
        SplashAdController adController = this.controller;
        // resumed and isAdReady are read only for the log; showSplashAd checks both again and
        // either defers or re-arms the timeout.
        boolean resumed = adController.resumed;
        ATSplashAd aTSplashAd = adController.splashAd;
        CommonUtils.checkNotNullValue(aTSplashAd);
        String str = "onAdLoaded " + z + " " + resumed + " " + aTSplashAd.isAdReady();
        if (CommonUtils.debugEnabled) {
            CommonUtils.checkNotNullValue(str);
            Log.d("MJ_ADSDK", str);
        }
        adController.showSplashAd();
    }

    @Override
    public final void onAdShow(ATAdInfo atAdInfo) {
        CommonUtils.checkParameterNotNull(atAdInfo, "atAdInfo");
        if (CommonUtils.debugEnabled) {
            Log.d("MJ_ADSDK", "onAdShow ");
        }
        SplashAdController adController = this.controller;
        // Restarts the 6000 ms timeout from the moment the ad shows rather than from the load.
        adController.handler.removeCallbacks(adController.timeoutRunnable);
        adController.handler.postDelayed(adController.timeoutRunnable, (long) adController.timeoutMillis);
        e_2 callback = adController.splashCallback;
        if (callback != null) {
            int networkFirmId = atAdInfo.getNetworkFirmId();
            LauncherTask launcherTask = (LauncherTask) callback;
            String message = "AdListenerImpl show " + networkFirmId;
            if (CommonUtils.debugEnabled) {
                CommonUtils.checkNotNullValue(message);
                Log.d("MJ_ADSDK", message);
            }
            String.valueOf(networkFirmId);
            // Stamps the show time that onAdDismiss measures against, and sets resumed so that a
            // later dismiss takes the navigate branch.
            launcherTask.startTime = System.currentTimeMillis();
            launcherTask.activity.resumed = true;
        }
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo atAdInfo, boolean z) {
        CommonUtils.checkParameterNotNull(atAdInfo, "atAdInfo");
        String str = "onDeeplinkCallback " + z;
        if (CommonUtils.debugEnabled) {
            CommonUtils.checkNotNullValue(str);
            Log.d("MJ_ADSDK", str);
        }
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
        // Download confirmations are only logged; the confirm info is not acted on.
        if (CommonUtils.debugEnabled) {
            Log.d("MJ_ADSDK", "onDownloadConfirm");
        }
    }

    @Override
    public final void onNoAdError(AdError adError) {
        CommonUtils.checkParameterNotNull(adError, "adError");
        String message = "onNoAdError" + adError.getFullErrorInfo();
        if (CommonUtils.debugEnabled) {
            CommonUtils.checkNotNullValue(message);
            Log.d("MJ_ADSDK", message);
        }
        e_2 callback = this.controller.splashCallback;
        if (callback != null) {
            LauncherTask launcherTask = (LauncherTask) callback;
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", "AdListenerImpl error ");
            }
            if (CommonUtils.debugEnabled) {
                Log.d("MJ_ADSDK", "AdListenerImpl hide ");
            }
            // Instead of navigating now, starts a SplashCountDownTimer for the activity and stores
            // the started timer in its countDownTimer field.
            AppLauncherActivity appLauncherActivity = launcherTask.activity;
            appLauncherActivity.getClass();
            SplashCountDownTimer countDownTimer = new SplashCountDownTimer(appLauncherActivity);
            CountDownTimer timer = countDownTimer.start();
            CommonUtils.checkNotNullWithSuffix(timer, "LauncherCountDownTimer().start()");
            appLauncherActivity.countDownTimer = timer;
        }
    }
}
