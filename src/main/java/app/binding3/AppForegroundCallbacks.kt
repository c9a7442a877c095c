/*
 * Decides whether a return to the foreground should reopen the launch screen. Only resumes that
 * arrive while app.inBackground is set are handled, and the flag is cleared first. Three values
 * stored in preferences feed the decision: a minimum time away (60,000 ms by default), the time
 * the app went to the background, and the last show date as a yyyyMMdd number. The launcher
 * activity starts only when the time away is longer than the minimum and today's date number is
 * greater than the stored one.
 */
package app.binding3

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import util.CommonUtils
import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.MjApp
import com.pelnenia.mj.ui.AppLauncherActivity
import java.text.SimpleDateFormat
import java.util.Locale

class AppForegroundCallbacks(private val app: MjApp) : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Clearing the flag before anything else makes later resumes inside the same foreground
        // session skip the whole check.
        if (app.inBackground) {
            app.inBackground = false
            if (CommonUtils.enabled) Log.i("ManJi", "漫记App回到了前台.")

            //开屏广告唤起控制
            val context = app.applicationContext
            //没设置过设定为默认1分钟.
            var config = 1000 * 60
            if (context != null) {
                val last = PreferenceUtils.get(context, "PREFERENCE_WAKE_AD_SHOW_INTERVAL", 0) as Int
                // A stored 0 means no interval is set, so the 60,000 ms default stays.
                if (last != 0) config = last
            }
            val now = System.currentTimeMillis()
            var into = 0L
            if (context != null) {
                into = PreferenceUtils.get(context, "PREFERENCE_WAKE_AD_INTO_BACKGROUND_TIME", 0L) as Long
            }
            // Example: the app went to the background 90,000 ms ago and the default 60,000 ms
            // applies, so 90,000 > 60,000 gives true.
            val interval = now - into > config

            var areDifferentDays = false
            if (context != null) {
                val last2 = PreferenceUtils.get(context, "PREFERENCE_WAKE_AD_LAST_SHOW_DATE", 0) as Int
                val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(System.currentTimeMillis()).toInt()
                // With a null context this stays false, so no launch happens at all.
                areDifferentDays = date > last2
            }

            if (interval && areDifferentDays) {
                // 从后台回到前台时重新打开启动页
                val launchContext = app.applicationContext
                if (launchContext != null) {
                    val intent = Intent(launchContext, AppLauncherActivity::class.java)
                    intent.putExtra("ARG_APP_BACK_FROM", true)
                    // The intent is started from the application context, not an activity, so it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    launchContext.startActivity(intent)
                }
            }
        }
    }
}
