package androidx.constraintlayout.helper.widget;

import android.util.Log;

import com.pelnenia.mj.ui.LocalImageGridActivity;

import app.databinding.ListFragmentBinding;
import app.databinding.LocalImageGridBinding;
import app.splash.SplashAdController;
import app.ui.StudentListFragment;
import util.CommonUtils;
import android.view.View;

/**
 * One Runnable for several owners; kind picks the owner and the job.
 */
public final class DelayedActions implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedActions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                // After the first batch of images: show the grid from its top.
                LocalImageGridActivity activity = (LocalImageGridActivity) this.owner;
                ((LocalImageGridBinding) activity.getBinding()).imageGrid.scrollToPosition(0);
                return;
            }
            case 11: {
                // 400 ms after a letter pick: the letter tip goes away.
                StudentListFragment fragment = (StudentListFragment) this.owner;
                ((ListFragmentBinding) fragment.getBinding()).subtitleView.setVisibility(View.GONE);
                return;
            }
            default: {
                // Splash timeout: no ad was shown (or it stayed up too long); the launcher goes on
                // as when there is no ad.
                SplashAdController controller = (SplashAdController) this.owner;
                if (CommonUtils.debugEnabled) {
                    Log.d("MJ_ADSDK", "splash ad timeout");
                }
                controller.handler.removeCallbacks(this);
                controller.listenerImpl.onAdLoadTimeout();
                return;
            }
        }
    }
}
