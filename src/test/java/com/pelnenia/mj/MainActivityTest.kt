/*
 * Two Robolectric checks of MainActivity. The first confirms that the bottom navigation's item at
 * index 2 is disabled and that the nav host fragment exists. The second, in mode 1, opens the
 * circle menu, taps its second button, and expects TeacherAddCourseActivity to start with every
 * menu button hidden.
 */
package com.pelnenia.mj

import android.os.Looper
import android.view.View
import app.binding.AppHelper
import com.bumptech.glide.PreferenceUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnenia.mj.testing.tap
import com.pelnenia.mj.ui.TeacherAddCourseActivity
import com.pelnenia.mj.widget.circlemenu.CircleMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun mainScreenShowsTheTabsWithTheCentreItemDisabled() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work posted during setup, so the menu and fragments are in place before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.findViewById<BottomNavigationView>(2131296643)
        assertFalse(nav.menu.getItem(2).isEnabled)
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment))
    }

    @Test
    fun thePickedItemOfTheCircleMenuOpensItsScreenAndTheMenuCloses() {
        PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", 1)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val menu = activity.findViewById<CircleMenu>(2131296807)
            tap(menu.mainButton)
            // One second of looper time lets the menu's opening run before a button is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tap(menu.controller.buttons[1])
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(TeacherAddCourseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // The list must equal two INVISIBLE entries, so this also requires that the menu has
            // exactly two buttons.
            assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), menu.controller.buttons.map { it.visibility })
        } finally {
            // Writing 0 back in finally keeps mode 1 from leaking into later tests, even when an
            // assertion fails.
            PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", 0)
        }
    }
}
