package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import androidx.databinding.ObservableField
import app.databinding.ConfirmDialogBinding
import app.dialog.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelnenia.mj.testing.*

@RunWith(RobolectricTestRunner::class)
class CourseDetailsActivityTest : WithStandInServer() {
    @Test
    fun theCourseIsShownAndDeletedAfterConfirming() {
        val app = RuntimeEnvironment.getApplication()
        val uid = logIn("13800000003")
        // The store's answer carries the new course's id under lesson_id, and that id is handed to
        // the page as the lid extra.
        val lid = server.store().saveCourse(uid, "0", """{"name":"小提琴","lesson_length":60,"total_classhours":12,
            "lesson_classhours":1,"total_cost":1200,"lesson_times":[{"week":3,"time":"18:00","desc":"周二 18:00 "}]}""")
            .asJsonObject.get("lesson_id").asString
        val activity = Robolectric.buildActivity(CourseDetailsActivity::class.java,
            Intent(app, CourseDetailsActivity::class.java).putExtra("lid", lid)).setup().get()
        val title = activity.stateHolder.fourth.value as ObservableField<*>
        waitFor { title.get() == "小提琴" }
        assertEquals("小提琴", title.get())
        // each amount stands beside its label
        val details = findBinding<app.databinding.CourseDetailBinding>(activity.window.decorView)
        // The expected 100.00 is the 1200 total cost spread over the 12 total class hours, and the
        // consumed cost is expected to be 0.00.
        assertEquals(listOf("总费用" to "1200.00", "课时单价" to "100.00", "已消耗费用" to "0.00"),
            labelled(details.totalCostView, details.averagePrice, details.courseConsumedCost))

        tap(activity.baseBinding.subtitleView) // the title bar's delete action
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        tap((dialog.viewBinding as ConfirmDialogBinding).rightButton)
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // An empty lesson list for the user means the course is gone on the server.
        assertEquals("[]", server.store().lessonList(uid, 0).toString())
    }
}
