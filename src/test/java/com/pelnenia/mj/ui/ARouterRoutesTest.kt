/*
 * Checks that the records button of a teaching course starts CourseRecordsActivity with the right
 * extras. The test saves a course for a fresh login and opens CMCourseDetailsActivity on its
 * lesson id. It waits for the first list row to bind that course, taps the row's detail button,
 * and reads the next started intent from the activity's shadow.
 */
package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import app.databinding.ActivityBindingBase
import app.databinding.CourseDetailsBinding2
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelnenia.mj.testing.*

/** The app's ARouter call sites reach their @Route activities (route table: stubs/arouter, loaded by MjApp). */
@RunWith(RobolectricTestRunner::class)
class ARouterRoutesTest : WithStandInServer() {
    @Test
    fun theRecordsButtonOfATeachingCourseOpensCourseRecordsThroughItsPath() {
        val app = RuntimeEnvironment.getApplication()
        val uid = logIn("13800000021")
        val lid = server.store().saveCourse(uid, "1", """{"name":"钢琴","lesson_length":45,"total_classhours":10,
            "lesson_classhours":1,"total_cost":900}""").asJsonObject.get("lesson_id").asString
        val activity = Robolectric.buildActivity(CMCourseDetailsActivity::class.java,
            Intent(app, CMCourseDetailsActivity::class.java).putExtra("lid", lid)).setup().get()
        val list = (activity.binding as ActivityBindingBase).recyclerView
        fun row() = list.getChildAt(0)?.let { DataBindingUtil.getBinding<CourseDetailsBinding2>(it) }
        // The row gets its course only after the server answers, so the tap must wait until child
        // 0 exists and its binding holds a course.
        waitFor { row()?.course != null }

        tap(row()!!.mDetailButton) // ARouter /app/course_record

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CourseRecordsActivity::class.java.name, started.component!!.className)
        assertEquals(lid, started.getStringExtra("lid"))
        // The student extra is read with a default of 0, so the value 1 shows that the route put
        // it there.
        assertEquals(1, started.getIntExtra("student", 0))
    }
}
