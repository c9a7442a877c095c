/*
 * Checks the guide screen: its pager holds four pages, and the first page shows the first guide
 * title. On the last page the title view is gone. A tap on the title from the first page starts
 * the main screen and finishes the guide.
 */
package com.pelnenia.mj.ui.guide

import android.os.Looper
import com.pelnenia.mj.testing.tap
import android.view.View
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.R
import guide.GuidePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TourGuideActivityTest {

    @Test
    fun theGuideShowsItsPagesAndItsTitleLeadsToTheMainScreen() {
        val activity = Robolectric.buildActivity(TourGuideActivity::class.java).setup().get()
        // Runs the main looper's pending tasks, so the pager and its page fragments can be read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.binding!!
        assertEquals(4, binding.pager.adapter!!.itemCount)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<GuidePageFragment>().first()
        assertEquals(activity.getString(R.string.txt_guide1_title), page.binding.titleText.text.toString())

        // With false the change skips the scroll animation, so a single idle settles the page.
        binding.pager.setCurrentItem(3, false) // the last page hides the title
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.titleView.visibility)
        // Goes back to the first page, so the title tapped below is not the hidden one of the last
        // page.
        binding.pager.setCurrentItem(0, false)
        shadowOf(Looper.getMainLooper()).idle()

        tap(binding.titleView)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The one tap both starts MainActivity and finishes the guide, so Back does not return to
        // it.
        assertTrue(activity.isFinishing)
    }
}
