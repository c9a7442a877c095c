package com.pelnenia.mj

import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun mainScreenShowsTheTabsWithTheCentreItemDisabled() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.findViewById<BottomNavigationView>(2131296643)
        assertFalse(nav.menu.getItem(2).isEnabled)
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment))
    }
}
