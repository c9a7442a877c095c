/*
 * Gathers a course's fields through a three-row list and submits them as a form post. onCreate
 * reads the course to edit from the intent or starts a blank one, then builds a DelegateAdapter
 * over three CourseItemType rows with three registered implementers. Form values reach the shared
 * course through setField. onSave logs an event and sends a user with no stored id to login;
 * otherwise it calls saveCourse. saveCourse validates course and dateList, shows the first failure
 * as a snackbar and posts the course JSON, and isSaving stops a second post while it is set.
 */
package com.pelnenia.mj.ui

import analytics.AnalyticsConfig
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.SerializableExtras
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import app.binding2.AddCourseBinder
import app.binding2.AddCourseResultCallback
import app.binding2.BaseActivity
import app.binding2.CourseEditDelegate
import app.binding2.CourseItemType
import app.binding2.HintVisibilityFocusListener
import app.binding2.LeadTimeAdapter
import app.binding2.RequestCallback
import app.bridge.AppHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.PreferenceUtils
import com.umeng.analytics.MobclickAgent
import com.pelnenia.mj.R
import com.pelnenia.mj.model.Course
import com.pelnenia.mj.model.DateMode
import app.databinding.RecyclerFrameBaseBinding
import app.multitype.DelegateAdapter
import okhttp3.FormBody
import util.CommonUtils
import app.integration.NetUtils

@Route(path = "/app/add_course")
class AddCourseActivity : BaseActivity() {

    /**
     * Nullable so onDestroy can release the view tree; onCreate and showTip dereference it with
     * !!, so they only work between inflation and onDestroy.
     */
    @JvmField var binding: RecyclerFrameBaseBinding? = null

    @JvmField var isEdit: Boolean = false
    /**
     * Shared form model: setField writes into it and saveCourse reads every field back from it.
     */
    @JvmField var course: Course? = null
    /**
     * In edit mode this becomes the course's own mDateList through a cast, so both names refer to
     * one list; saveCourse refuses to save while it is empty.
     */
    @JvmField var dateList: ArrayList<DateMode> = ArrayList()
    /**
     * Set just before the network post; while it is true, saveCourse returns without posting
     * again.
     */
    @JvmField var isSaving: Boolean = false

    /**
     * Results of the login started from onSave go to AddCourseResultCallback built with 0.
     */
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        AddCourseResultCallback(this@AddCourseActivity, 0))

    /**
     * Built with 1 and used by the login that onCreate starts on entry, so the number tells the
     * callback which of the two login paths returned.
     */
    val saveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        AddCourseResultCallback(this@AddCourseActivity, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.holder_add_course)
        (stateHolder.second.value as ObservableField<Any>).set(resources.getString(R.string.course_name_not_become))

        binding = RecyclerFrameBaseBinding.inflate(layoutInflater)
        val rootView = binding!!.root
        setContentView(rootView)

        // A missing extra defaults to false, which opens the screen in create mode with a fresh
        // Course.
        isEdit = intent.getBooleanExtra("ARG_IS_EDIT", false)
        if (isEdit) {
            // On API 33 and above the course is read through SerializableExtras; older versions
            // use the untyped getSerializableExtra with the ARG_OBJ_COURSE key.
            course = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.let { SerializableExtras.editedCourse(it) as Course? }
            } else {
                intent?.getSerializableExtra("ARG_OBJ_COURSE") as Course?
            }
            val jsonObject = course?.toJSONString()
            // The course JSON is logged only when CommonUtils.enabled is set.
            if (CommonUtils.enabled) Log.i("ManJi", jsonObject!!)

            dateList = course?.mDateList as ArrayList<DateMode>
        } else {
            course = Course()
        }
        val isLogin: String = PreferenceUtils.get(this, "SP_USER_UID", "") as String
        // An empty stored user id means nobody is signed in, so login starts at once, before the
        // form list is built.
        if (isLogin.isEmpty()) {
            if (AnalyticsConfig.enabled) {
                val eventId = "add_lesson_button_save_logon_pv"
                if (!TextUtils.isEmpty(eventId)) {
                    MobclickAgent.onEvent(this@AddCourseActivity, eventId)
                }
            }
            // goto login
            val intent = Intent(this@AddCourseActivity, LoginActivity::class.java)
            saveLauncher.launch(intent)
        }

        // Three rows, each tagged with its own type number; the order they are added is the order
        // of the list.
        val data1 = CourseItemType(1)
        val data2 = CourseItemType(2)
        val data3 = CourseItemType(3)
        val itemsList = ArrayList<CourseItemType>()
        itemsList.add(data1)
        itemsList.add(data2)
        itemsList.add(data3)

        val adapter = DelegateAdapter()
        // All three implementers are registered for the one CourseItemType class, and each
        // receives this activity.
        adapter.register(CourseItemType::class)
            .implementers(AddCourseBinder(this@AddCourseActivity),
                CourseEditDelegate(this@AddCourseActivity),
                LeadTimeAdapter(this@AddCourseActivity))
            .attach(AppHelper(0))
        adapter.items = itemsList

        binding!!.recyclerView.adapter = adapter
    }

    /**
     * Calls the base handler first, then logs an event that differs between edit and create mode.
     * The user id is read again at save time; if there is none, login opens through loginLauncher
     * and nothing is saved.
     */
    override fun onSave() {
        super.onSave()

        if (isEdit) {
            if (AnalyticsConfig.enabled) {
                val eventId = "note_lessondetails_editpage_button_save_onclick"
                if (!TextUtils.isEmpty(eventId)) {
                    MobclickAgent.onEvent(this@AddCourseActivity, eventId)
                }
            }
        } else {
            if (AnalyticsConfig.enabled) {
                val eventId = "add_lesson_button_save_onclick"
                if (!TextUtils.isEmpty(eventId)) {
                    MobclickAgent.onEvent(this@AddCourseActivity, eventId)
                }
            }
        }

        // check login status
        val uid: String = PreferenceUtils.get(this, "SP_USER_UID", "") as String
        if (uid.isEmpty()) {
            if (AnalyticsConfig.enabled) {
                val eventId = "add_lesson_button_save_logon_pv"
                if (!TextUtils.isEmpty(eventId)) {
                    MobclickAgent.onEvent(this@AddCourseActivity, eventId)
                }
            }
            // goto login
            val intent = Intent(this@AddCourseActivity, LoginActivity::class.java)
            loginLauncher.launch(intent)
        } else {
            saveCourse()
        }
    }

    /**
     * @param value
     * @param key
     * @description 表单信息收集
     */
    fun setField(value: Any, key: String) {
        // Any parse or cast failure is caught and ignored, so the field keeps its old value. For
        // example, "total_cost" with "12.5" sets 12.5f, while "abc" throws NumberFormatException
        // and leaves totalCost unchanged. An unknown key changes nothing.
        try {
            when (key) {
                "name" -> {
                    course?.courseName = value.toString()
                }
                "total_cost" -> {
                    course?.totalCost = value.toString().toFloat()
                }
                "total_classhours" -> {
                    course?.courseTotalHours = value.toString().toFloat()
                }
                "lesson_length" -> {
                    course?.courseLength = value.toString().toFloat()
                }
                "lesson_classhours" -> {
                    course?.courseSingleUse = value.toString().toFloat()
                }
                "is_remind" -> {
                    // is_remind and lead_time must arrive as Int; a String such as "1" fails the
                    // cast and is dropped.
                    course?.isRemind = value as Int
                }
                "expired_classhours" -> {
                    course?.courseUsedHours = value.toString().toFloat()
                }
                "lead_time" -> {
                    course?.leadTime = value as Int
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own tip: name,
     * dates, lesson length, total hours, used hours, single use, total cost, reminder time, and
     * then the limits across fields. Only if all of them pass is the post sent.
     */
    fun saveCourse() {

        // 提交
        if (CommonUtils.enabled) Log.i("ManJi", "save lesson info logic.")

        if (course == null) {
            if (CommonUtils.enabled) Log.e("ManJi", "表单为空.")

            val message: String = getString(R.string.txt_tips_form_null)
            showTip(message)
            return
        } else {
            if (TextUtils.isEmpty(course?.courseName)) {
                val message: String = getString(R.string.txt_tips_name_error)
                showTip(message)
                return
            }

            if (dateList.isEmpty()) {
                val message: String = getString(R.string.txt_tips_time_error)
                showTip(message)
                return
            }

            // The float is turned into a string and parsed back, so in effect the float value is
            // checked; 0.0 fails because it is not above 0.
            val lessonLengthStr = course!!.courseLength.toString()
            if (lessonLengthStr.toFloat() <= 0 || TextUtils.isEmpty(lessonLengthStr)) {
                val message: String = getString(R.string.txt_tips_length_error)
                showTip(message)
                return
            }

            try {
                val lessonTotalHoursStr = course!!.courseTotalHours.toString()
                if (lessonTotalHoursStr.toFloat() <= 0 || TextUtils.isEmpty(lessonTotalHoursStr)) {
                    val message: String = getString(R.string.txt_tips_total_course)
                    showTip(message)
                    return
                }
            } catch (e: Exception) {
                val message: String = getString(R.string.txt_tips_total_course)
                showTip(message)
                return
            }

            try {
                // Zero used hours is accepted, while total hours and single use must be above
                // zero.
                val usedClassHoursStr = course!!.courseUsedHours.toString()
                if (usedClassHoursStr.toFloat() < 0 || TextUtils.isEmpty(usedClassHoursStr)) {
                    val message: String = getString(R.string.txt_tips_cost_course)
                    showTip(message)
                    return
                }
            } catch (e: Exception) {
                val message: String = getString(R.string.txt_tips_cost_course)
                showTip(message)
                return
            }

            try {
                val lessonSingleUseStr = course!!.courseSingleUse.toString()
                if (lessonSingleUseStr.toFloat() <= 0 || TextUtils.isEmpty(lessonSingleUseStr)) {
                    val message: String = getString(R.string.txt_tips_single_cost)
                    showTip(message)
                    return
                }
            } catch (e: Exception) {
                val message: String = getString(R.string.txt_tips_single_cost)
                showTip(message)
                return
            }

            try {
                val courseTotalCostStr = course!!.totalCost.toString()
                if (courseTotalCostStr.toFloat() < 0 || TextUtils.isEmpty(courseTotalCostStr)) {
                    val message: String = getString(R.string.txt_tips_total_cost)
                    showTip(message)
                    return
                }
            } catch (e: Exception) {
                val message: String = getString(R.string.txt_tips_total_cost)
                showTip(message)
                return
            }

            val couraseIsRemind = course!!.isRemind.toString()
            if (TextUtils.isEmpty(couraseIsRemind)) return
            // The lead time is checked only when reminding is on, that is, when isRemind is 1.
            if (course!!.isRemind == 1) {
                val couraseRemindTime = course!!.leadTime.toString()
                if (TextUtils.isEmpty(couraseRemindTime)) {
                    val message: String = getString(R.string.txt_tips_reminder_time)
                    showTip(message)
                    return
                }
            }

            val mUsedClassHours: Float = course!!.courseUsedHours
            val mTotalClassHours: Float = course!!.courseTotalHours
            val mLessonSingleUse: Float = course!!.courseSingleUse
            // Example: total 10 with used 12 shows the cost error, while used 10 equals the total
            // and passes.
            if (mUsedClassHours > mTotalClassHours) {
                val message: String = getString(R.string.txt_tips_cost_error)
                showTip(message)
                return
            }

            // Example: total 2 with a single use of 3 is rejected, because one lesson would use
            // more than the whole course.
            if (mLessonSingleUse > mTotalClassHours) {
                val message: String = getString(R.string.txt_tips_single_cost_error)
                showTip(message)
                return
            }

            val currentCourse = course
            if (currentCourse != null) {
                if (isSaving) return
                isSaving = true

                // The whole course, serialized by toJSONString, is sent as one form field named
                // info. The reply goes to RequestCallback built with 0.
                val paramsJson = currentCourse.toJSONString()
                val formBuilder = FormBody.Builder().add("info", paramsJson).build()

                // The test host is only used for the beta build
                val url = (if ("beta".equals("vendor", true)) "https://test-api.example"
                    else System.getProperty("mj.server", "https://api.example")) + "/api/lesson/info"
                // Whichever host is chosen, the same lesson path is added to it.
                AppHelper.getHttpRequester().post2(url, formBuilder,
                    RequestCallback(this@AddCourseActivity, 0))
            }
        }
    }

    fun showTip(tips: String) {
        // Uses binding!!, so a call after onDestroy throws.
        NetUtils.showSnackbar(binding!!.root, tips)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding releases the activity's references to the views.
        binding = null
    }

    companion object {

        const val NO_VALUE = 0

        /**
         * Static helper that takes the activity as a parameter. A null editText is skipped;
         * otherwise the edit text's focus listener is replaced by a HintVisibilityFocusListener
         * for tvImitateHint, built with NO_VALUE.
         */
        @JvmStatic
        fun bindFocusListener(mine: AddCourseActivity, editText: AppCompatEditText?,
            tvImitateHint: AppCompatTextView) {
            if (editText != null) {
                val focusListener = HintVisibilityFocusListener(tvImitateHint, NO_VALUE)
                editText.onFocusChangeListener = focusListener
            }
        }
    }

}
