/*
 * Lifecycle observer that shows an ATSplashAd only while its owner is resumed, deferring an
 * earlier request until onResume. SplashAdListener calls showSplashAd when the ad loads and uses
 * the handler, timeoutRunnable and splashCallback held here. When the ad is not ready or the
 * activity is gone, the timeout runnable is re-armed for timeoutMillis instead. onDestroy detaches
 * the ad's listeners, drops the callback and pending handler work, and unregisters the observer.
 */
package app.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.anythink.splashad.api.ATSplashAd;
import com.bumptech.glide.e_2;

import java.lang.ref.WeakReference;

import util.CommonUtils;

public final class SplashAdController implements DefaultLifecycleObserver {
    public Context context;
    /**
     * Held weakly; showSplashAd shows nothing once the referenced activity is gone.
     */
    public WeakReference activityRef;
    public boolean resumed;
    public ATSplashAd splashAd;
    public ViewGroup adContainer;
    public e_2 splashCallback;
    public boolean pendingShow;
    public String placementId = "";
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int timeoutMillis = 6000;
    /**
     * Built with this controller, so the listener reads the same fields at callback time.
     */
    public final SplashAdListener listenerImpl = new SplashAdListener(this);
    public final androidx.constraintlayout.helper.widget.DelayedActions timeoutRunnable = new androidx.constraintlayout.helper.widget.DelayedActions(this, 12);

    /**
     * Precondition: splashAd and activityRef must be set before a call made while resumed, since
     * both are checked non-null here.
     */
    public final void showSplashAd() {
        if (!this.resumed) {
            // Shown once the lifecycle resumes
            this.pendingShow = true;
            return;
        }
        ATSplashAd aTSplashAd = this.splashAd;
        CommonUtils.checkNotNullValue(aTSplashAd);
        if (aTSplashAd.isAdReady()) {
            WeakReference weakReference = this.activityRef;
            CommonUtils.checkNotNullValue(weakReference);
            if (((FragmentActivity) weakReference.get()) != null) {
                ATSplashAd aTSplashAd2 = this.splashAd;
                CommonUtils.checkNotNullValue(aTSplashAd2);
                WeakReference weakReference2 = this.activityRef;
                CommonUtils.checkNotNullValue(weakReference2);
                aTSplashAd2.show((FragmentActivity) weakReference2.get(), this.adContainer, this.placementId);
                return;
            }
        }
        // Removing first leaves at most one pending timeout; two calls 1 s apart give a single run
        // 6000 ms after the second.
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.handler.postDelayed(this.timeoutRunnable, (long) this.timeoutMillis);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        CommonUtils.checkParameterNotNull(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        CommonUtils.checkParameterNotNull(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        ATSplashAd aTSplashAd = this.splashAd;
        if (aTSplashAd != null) {
            // Listeners are set to null before loadAd, so this controller is no longer the ad's
            // listener when that load runs.
            aTSplashAd.setAdListener(null);
            aTSplashAd.setAdDownloadListener(null);
            aTSplashAd.setAdSourceStatusListener(null);
            boolean isAdReady = aTSplashAd.isAdReady();
            if (!isAdReady) {
                aTSplashAd.loadAd();
            }
        }
        this.splashCallback = null;
        // Passing null removes every pending callback and message on this handler, including the
        // timeout.
        this.handler.removeCallbacksAndMessages(null);
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        CommonUtils.checkParameterNotNull(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
        // Cleared so that showSplashAd calls made during pause are deferred.
        this.resumed = false;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        CommonUtils.checkParameterNotNull(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
        this.resumed = true;
        if (this.pendingShow) {
            // Reset before the retry, because showSplashAd sets it again only if the owner is
            // still not resumed.
            this.pendingShow = false;
            showSplashAd();
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }
}
