/*
 * Counts down a three-second splash screen in one-second ticks. Each tick writes the remaining
 * whole seconds into the launcher's title text, using the splash_skip string, and logs the value
 * when CommonUtils logging is on. When time runs out, onFinish calls initAppAndNavigate.
 */
package app.binding2;

import android.os.CountDownTimer;
import android.util.Log;

import app.databinding.SimpleTitleBinding;
import util.CommonUtils;

import com.pelnenia.mj.ui.AppLauncherActivity;
import com.pelnenia.mj.R;

public final class SplashCountDownTimer extends CountDownTimer {
    public final AppLauncherActivity activity;

    public SplashCountDownTimer(AppLauncherActivity appLauncherActivity) {
        // The total of 3000 ms and the interval of 1000 ms are both in milliseconds;
        // CountDownTimer fires its first tick right after start, so the title first shows 3.
        super(3000L, 1000L);
        this.activity = appLauncherActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // The division is floating-point, so rint rounds to the nearest second; e.g. 2999 ms left shows
        // 3.
        int seconds = (int) Math.rint(millisUntilFinished / 1000.0);
        String msg = "跳转倒计时: " + seconds;

        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(msg);
            Log.i("ManJi", msg);
        }
        SimpleTitleBinding simpleTitleBinding = this.activity.binding;
        CommonUtils.checkNotNullValue(simpleTitleBinding);
        // The seconds value fills the format argument of the splash_skip string resource.
        String string = this.activity.getString(R.string.splash_skip, Integer.valueOf(seconds));
        simpleTitleBinding.titleText.setText(string);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.activity.initAppAndNavigate();
    }
}
