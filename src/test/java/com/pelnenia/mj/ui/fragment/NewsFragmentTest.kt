package com.pelnenia.mj.ui.fragment

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.PreferenceUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.R
import com.pelnenia.mj.ui.AppLauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.pelnenia.mj.testing.*

/** The News tab: the app's start fetches the online config, the tab loads its page. */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest : WithStandInServer() {
    @Test
    fun theStartStoresTheConfiguredPageAndTheNewsTabLoadsIt() {
        val url = server.url() + "/news/today"
        server.store().setConfig(url, "资讯", "on")
        // Built without setup, only to reach the Application and a Context for the prefs; the
        // launcher that actually runs is the one built next.
        val launcher = Robolectric.buildActivity(AppLauncherActivity::class.java).get()
        PreferenceUtils.put(launcher.application, "SP_USER_AGREE_POLICY", true)
        Robolectric.buildActivity(AppLauncherActivity::class.java).setup()
        // Advances the paused main looper by four seconds, so tasks posted with delays in that
        // span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        waitFor { PreferenceUtils.get(launcher, "sp_news_url", "") != "" }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(2131296643)
        // Index 3 is the fourth menu item; its title must come from the config, not from a fixed
        // string.
        assertEquals("资讯", nav.menu.getItem(3).title.toString())
        tap(activity.findViewById(R.id.navigation_news))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The cast fails unless the tap left a NewsFragment as the nav host's current fragment.
        val news = host.childFragmentManager.primaryNavigationFragment as NewsFragment
        // Robolectric's WebView shadow only records the URL and fetches nothing, so the URL must
        // match the stored one exactly.
        assertEquals(url, shadowOf(news.binding.webView).lastLoadedUrl)
    }
}
