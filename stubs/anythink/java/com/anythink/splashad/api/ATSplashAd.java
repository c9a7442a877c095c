/*
 * Stand-in for the AnyThink (TopOn) ad SDK, which can't be had here. This stand-in never has an ad.
 * loadAd answers listener.onNoAdError(...) on the main thread; isAdReady is always false, so show
 * has nothing to show. setAdDownloadListener / setAdSourceStatusListener take any listener (the
 * app only clears them with null).
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(Object listener) {
    }

    public void setAdSourceStatusListener(Object listener) {
    }

    public void loadAd() {
        final ATSplashExListener target = listener;
        if (target == null) {
            return;
        }
        handler.post(() -> target.onNoAdError(new AdError("4001", "no ad fill for placement " + placementId)));
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container, String scenario) {
    }
}
