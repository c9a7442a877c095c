/*
 * Exercises the add-course form against the test server. One flow fills in the name, the length,
 * two weekly times, classhours and cost, and turns the reminder off. It then saves, finds the
 * course on MainActivity's Record tab, opens its details, edits the name and passes the editor's
 * result back. The other flow saves an empty form and expects a snackbar and nothing stored. Form
 * rows are reached by position in the activity's RecyclerView (0 for name and times, 1 for the
 * numbers, 2 for the reminder), so reordering the form breaks these lookups.
 */
package com.pelnenia.mj.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListEditBinding
import app.databinding.RegisterFormBinding
import app.databinding.TimePickerBinding2
import com.bumptech.glide.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertFalse
import androidx.databinding.ObservableField
import app.databinding.CourseDetailBinding
import app.databinding.CourseItemBaseBinding
import app.databinding.ImageTextBinding
import app.picker.DateTimeDialog
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.R
import com.pelnenia.mj.testing.*

@RunWith(RobolectricTestRunner::class)
class AddCourseActivityTest : WithStandInServer() {
    /** The Record tab lists mode-0 courses; the mode is kept in the prefs of the first Application. */
    @Before
    fun modeZero() = PreferenceUtils.put(app.binding.AppHelper.app, "SP_CURRENT_MODE", 0)

    /** The shown view below [root] whose text is [text]. */
    private fun word(root: View, text: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown && (it as TextView).text == text }

    /** Taps the lesson-times row and picks a weekday (1 Sunday .. 7 Saturday) and time on the wheels. */
    private fun pickWeekTime(list: RecyclerView, week: Int, hour: Int, minute: Int) {
        // findViewsWithText also returns views whose text only contains the word, so word() keeps
        // just the shown view with exactly this text.
        tap(word(row<ListEditBinding>(list, 0).root, "上课时间"))
        // The latest dialog is taken, so every call works on the picker it has just opened and
        // never on an earlier one.
        val picker = (ShadowDialog.getLatestDialog() as DateTimeDialog).binding.picker
        picker.setWeek(week); picker.setHour(hour); picker.setMinute(minute)
        tap(picker.binding.btnRight)
    }

    @Test
    fun aCourseWithTwoWeekTimesIsSavedListedEditedAndShown() {
        val uid = logIn("13800000002")
        val activity = Robolectric.buildActivity(AddCourseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.binding!!.recyclerView

        val top = row<ListEditBinding>(list, 0)
        top.firstInput.setText("钢琴")
        top.secondInput.setText("45")
        // Weekdays 2 and 4, counting 1 as Sunday, give 周一 09:30 and 周三 18:00, the order asserted
        // below.
        pickWeekTime(list, 2, 9, 30)
        pickWeekTime(list, 4, 18, 0)
        // The dateList descriptions end with a space that the chip texts checked next do not have.
        assertEquals(listOf("周一 09:30 ", "周三 18:00 "), activity.dateList.map { it.desc })
        // the time chips name the picked weekdays (1 = Sunday)
        assertEquals(listOf("周一 09:30", "周三 18:00"), rows<ImageTextBinding>(top.listView).map { it.mTextView.text.toString() })
        val form = row<RegisterFormBinding>(list, 1)
        form.editFourth.setText("20")
        form.editThird.setText("1")
        form.editFirst.setText("3000")
        // no reminder for this course
        list.scrollToPosition(2)
        // The reminder row is position 2 and may lie off screen, hence the scroll first. rows()
        // must find exactly one TimePickerBinding2, and tapping its switch turns the reminder off,
        // which is later checked as is_remind 0.
        tap(rows<TimePickerBinding2>(list).single().switchButton)

        tap(activity.baseBinding.subtitleView) // the title bar's save action
        // Saving goes through the server, so the activity finishes only after the server's answer
        // arrives.
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val listed = server.store().lessonList(uid, 0).toString()
        // The listing is checked as raw text and passed as the failure message, so a failed check
        // shows what was stored.
        assertTrue(listed, listed.contains("钢琴") && listed.contains("09:30") && listed.contains("18:00") && listed.contains("3000"))

        // the Record tab lists it; its card opens the details
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cards = main.findViewById<RecyclerView>(R.id.recyclerView)
        fun card() = rows<CourseItemBaseBinding>(cards).firstOrNull { it.nameText.text.toString() == "钢琴" }
        waitFor { card() != null }
        tap(card()!!.nameText) // the card's click area lies over it
        val opened = shadowOf(main).nextStartedActivity
        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java, opened).setup().get()
        // stateHolder.fourth holds an ObservableField that takes the course name once the details
        // have loaded.
        val title = details.stateHolder.fourth.value as ObservableField<*>
        waitFor { title.get() == "钢琴" }

        // edit from the details: the form comes back with the course, the new name is saved and shown
        tap(findBinding<CourseDetailBinding>(details.window.decorView).editButton)
        // The edit button starts AddCourseActivity for a result, and the editor built from that
        // intent comes back filled with the course.
        val edit = shadowOf(details).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(AddCourseActivity::class.java, edit.intent).setup().get()
        val name = row<ListEditBinding>(editor.binding!!.recyclerView, 0).firstInput
        assertEquals("钢琴", name.text.toString())
        editor.binding!!.recyclerView.scrollToPosition(2)
        // The reminder that was turned off at creation must come back unchecked.
        assertFalse(rows<TimePickerBinding2>(editor.binding!!.recyclerView).single().switchButton.isChecked)
        name.setText("钢琴进阶")
        tap(editor.baseBinding.subtitleView)
        waitFor { editor.isFinishing }
        val result = shadowOf(editor).resultIntent
        assertEquals(opened.getStringExtra("lid"), result.getStringExtra("lid"))
        // Passing the editor's result to the details page makes it show the new name; the lid in
        // the result must match the opened course.
        shadowOf(details).receiveResult(edit.intent, shadowOf(editor).resultCode, result)
        waitFor { title.get() == "钢琴进阶" }
        assertEquals("钢琴进阶", title.get())
        // A single listed course after the edit shows that the save updated the lesson and did not
        // add a second one.
        assertEquals(1, server.store().lessonList(uid, 0).asJsonArray.size())
        assertEquals(0, server.store().lessonDetail(uid, result.getStringExtra("lid")).asJsonObject.get("is_remind").asInt)
    }

    @Test
    fun aCourseWithoutANameIsRefused() {
        val uid = logIn("13800000012")
        val activity = Robolectric.buildActivity(AddCourseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        tap(activity.baseBinding.subtitleView)

        // The refusal appears as a Material snackbar in the decor view, and the activity stays
        // open.
        val shown = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.txt_tips_name_error), shown.text.toString())
        assertFalse(activity.isFinishing)
        // An empty JSON array means nothing reached the server.
        assertEquals("[]", server.store().lessonList(uid, 0).toString())
    }
}
