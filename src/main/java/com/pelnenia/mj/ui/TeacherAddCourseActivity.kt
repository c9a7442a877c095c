/*
 * Lets a teacher create a new course or edit an existing one through a list of four editor rows.
 * onCreate reads the intent extras and then either loads the passed Course with its de-duplicated
 * date list or starts a fresh Course. It sends users with no stored uid to login and fills the
 * adapter with four rows that share one Course object. updateCourseField writes single named
 * fields into that course. save validates it and hands it to CourseViewModel.saveCourse, with
 * isSubmitting blocking repeat submits.
 */
package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.PreferenceUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.pelnenia.mj.R
import com.pelnenia.mj.model.Course
import com.pelnenia.mj.model.DateMode
import analytics.AnalyticsConfig
import app.api.request.CourseViewModel
import app.binding.AppHelper
import app.binding.ListItem
import app.binding2.BindingActivity
import app.binding2.CourseEditDelegate2
import app.binding2.AddCourseResultCallback2
import app.binding2.HintVisibilityFocusListener
import app.binding2.LeadTimeDelegate
import app.binding2.ScheduleItemDelegate
import app.binding2.StudentItemDelegate
import app.databinding.TeacherAddCourseBinding
import app.multitype.DelegateAdapter
import util.CommonUtils

@Route(path = "/app/teacher_addcourse")
class TeacherAddCourseActivity : BindingActivity(
        R.layout.activity_course_teacher_add
) {
    private val viewModel: CourseViewModel by viewModels { defaultViewModelProviderFactory }
    @JvmField val adapter = DelegateAdapter()
    /**
     * When non-null, all four rows hold this same instance, and updateCourseField and save both
     * act on it.
     */
    @JvmField var course: Course? = null

    /**
     * As a property initializer it is registered before the activity starts, as
     * registerForActivityResult requires; only a RESULT_OK result triggers save.
     */
    private val saveLauncher: ActivityResultLauncher<Intent> = this
        .registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                save()
            }
        }

    val loginLauncher: ActivityResultLauncher<Intent> = this
        .registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    @JvmField var teacherId = 0
    @JvmField var dateModes: MutableList<DateMode> = ArrayList()
    @JvmField var isEdit: Boolean = false

    @Volatile
    @JvmField var isSubmitting = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getBinding() as TeacherAddCourseBinding).setActivity(this)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarColor(R.color.windowBackground)
        immersionBar.statusBarDarkFont(true, 0.2f)
        // init applies the settings made above, so it stays last.
        immersionBar.init()
        // 来源
        intent.getStringExtra("from")
        // 是否是编辑课程
        isEdit = intent.getBooleanExtra("is_edit", false)
        // 老师id
        teacherId = intent.getIntExtra("tid", 0)
        if (isEdit) {//编辑课程
            // From API 33 the course comes through SerializableExtras.teachingCourse, and earlier
            // versions read the "serializable" extra; if the extra is absent, course stays null.
            course = if (Build.VERSION.SDK_INT >= 33) {
                getIntent()?.let { androidx.activity.SerializableExtras.teachingCourse(it) as Course? }
            } else {
                intent?.getSerializableExtra("serializable") as Course?
            }
            // 按星期和时间去重
            dateModes = (course?.getMDateList() ?: ArrayList())
                .distinctBy { it.getWeek() to it.getTime() }
                .toMutableList()
        } else {
            course = Course()
            course!!.setMode(1)
            course!!.setFlag(1)
        }
        // 未登录则跳转登录页
        val userId = PreferenceUtils.get(this, "SP_USER_UID", "") as String
        // A missing uid reads as the empty default; login opens while this activity still finishes
        // the setup below.
        if (TextUtils.isEmpty(userId)) {
            if (AnalyticsConfig.enabled && !TextUtils.isEmpty("add_lesson_button_save_logon_pv")) {
                MobclickAgent.onEvent(this, "add_lesson_button_save_logon_pv")
            }
            val intent = Intent(this, LoginActivity::class.java)
            loginLauncher.launch(intent)
        }
        adapter.apply {
            // Keys 0 to 3 are the row types used by the ListItems below, so each type needs a
            // delegate here.
            com.bumptech.glide.e_2.registerListItems(
                this,
                linkedMapOf(
                    0 to StudentItemDelegate(this@TeacherAddCourseActivity),
                    1 to CourseEditDelegate2(this@TeacherAddCourseActivity),
                    2 to ScheduleItemDelegate(this@TeacherAddCourseActivity),
                    3 to LeadTimeDelegate(this@TeacherAddCourseActivity),
                )
            )
        }

        (getBinding() as TeacherAddCourseBinding).apply {
            mCourseList.setItemAnimator(null)
            mCourseList.setAdapter(adapter)
            // With a null course (edit mode without the extra), the rows get a fallback Course
            // that is not stored in course, so save then shows the empty-form toast.
            val data: MutableList<ListItem> = ArrayList<ListItem>().apply {
                val mCourse = course ?: Course()
                add(ListItem(0, mCourse, false))
                add(ListItem(1, mCourse, false))
                add(ListItem(2, mCourse, false))
                add(ListItem(3, mCourse, false))
            }
            adapter.items = data
            adapter.notifyItemRangeChanged(0, data.size)
        }
    }

    fun save() {
        if (CommonUtils.enabled) {
            Log.i("ManJi", "save lesson info logic.")
        }

        // Checks run in order: missing course, empty name, then a running submit. isSubmitting is
        // raised only after all of them pass.
        if (course == null) {
            if (CommonUtils.enabled) {
                Log.e("ManJi", "表单为空.")
            }
            AppHelper.showToast(this, getString(R.string.txt_tips_form_null))
            return
        }

        if (TextUtils.isEmpty(course!!.getCourseName())) {
            AppHelper.showToast(this, getString(R.string.txt_tips_name_error))
            return
        }
        if (course == null || isSubmitting) {
            return
        }
        isSubmitting = true
        viewModel.saveCourse(
                course!!, AddCourseResultCallback2(
                this,
                0
        ), AddCourseResultCallback2(
                this,
                1
        )
        )
    }


    /**
     * 更新course
     */
    fun updateCourseField(value: Any, field: String?) {
        try {
            when (field) {
                "lesson_length" -> {//课程时长
                    course?.setCourseLength(value.toString().toFloat())
                }

                "lesson_classhours" -> {//单次消耗课时
                    course?.setCourseSingleUse(value.toString().toFloat())
                }

                "expired_classhours" -> {//过期失效课时
                    course?.setCourseUsedHours(value.toString().toFloat())
                }

                "total_cost" -> {//总费用
                    course?.setTotalCost(value.toString().toFloat())
                }

                "is_remind" -> {// 是否提醒
                    course?.setRemind(value as Int)
                }

                "flag" -> {//状态
                    course?.setFlag(value as Int)
                }

                "mode" -> {//课时模式
                    course?.setMode(value as Int)
                }

                "name" -> {//课程名
                    course?.setCourseName(value.toString())
                }

                "lead_time" -> {//提前提醒时间
                    course?.setLeadTime(value as Int)
                }

                "total_classhours" -> {//总课时
                    course?.setCourseTotalHours(value.toString().toFloat())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Gives editText a HintVisibilityFocusListener bound to hintTextView with the argument 1;
         * a null editText sets nothing.
         */
        fun bindFocusListener(activity: TeacherAddCourseActivity, editText: AppCompatEditText?, hintTextView: AppCompatTextView?) {
            editText?.setOnFocusChangeListener(HintVisibilityFocusListener(hintTextView, 1))
        }
    }
}
