/*
 * Inflates every layout listed in LayoutIds.layouts through DataBindingUtil and checks that each
 * one yields a binding. For layouts named in expected, it also checks that the binding's simple
 * class name matches. Failures are gathered per layout instead of thrown, so one run reports every
 * null binding, wrong class and inflation exception together.
 */
package app.binding3

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android framework on the JVM, so layouts inflate as they would on a
 * device.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutIdsTest {
    /** layout → binding class that the mapper builds for it (shared/notes/E-binding-res.md §2). */
    private val expected = """
activity_account_book=ActivityAccountBookBinding activity_add_course=RecyclerFrameBinding
activity_add_student=AddStudentBindingImpl activity_app_launcher=SplashBindingImpl
activity_bar_chart=TabPagerBinding activity_base=StatsPanelBinding activity_course_details=CourseDetailBinding
activity_course_manager=CourseManagerActivityBinding activity_course_record=RefreshListItemBinding
activity_course_teacher_add=TeacherAddCourseBinding2 activity_edit_remind=RemindEditBinding
activity_empty=SimpleLayoutBinding activity_group_detail=GroupDetailBindingImpl
activity_lesson_details=CourseDetailsActivityBinding activity_local_image_grid=ImageGridBinding
activity_login=EmptyFrameBinding activity_permission_manager=PermissionBindingImpl
activity_student_document=StudentDocumentBinding2 activity_student_manager=StudentManagerBinding2
activity_tour_guide=TourGuideActivityBinding activity_unregister=UnregisterAccountBinding
bottom_dialog_layout=LessonItemBinding dialog_add_calendar=ConfirmDialogBinding2
dialog_age_number_picker=AgeNumberPickerBinding2 dialog_course_record=CourseDialogBinding
dialog_date_time_picker=DialogDateTimePickerBinding dialog_edit_remind_date=NumberPickerBinding
dialog_full_access_storage_permission=PermissionDialogBinding dialog_gender_picker=GenderPickerBinding2
dialog_group_selected=StudentSelectDialogBinding dialog_input_value=EditDialogBinding
dialog_mutable_student_selected=GroupDetailBinding2 dialog_normal=ConfirmDialogBinding
dialog_simple=DialogOptionsBinding dialog_splash=PolicyDialogBinding
dialog_student_selected=DialogFragmentBinding dialog_tag_selected=TagDialogBinding
fragment_bind_phone=BindPhoneBinding2 fragment_chart_cost_mode=FragmentChartCostModeBinding
fragment_chart_time_mode=RefreshListBinding fragment_cm_course_mode=EmptyViewBinding2
fragment_cm_time_mode=EmptyListBinding fragment_login=LoginFragmentBinding fragment_my=SettingsPanelBinding
fragment_my_remind=RefreshListBinding3 fragment_news=WebViewBinding fragment_record=RefreshRecyclerBinding
fragment_recycler_view=EmptyListBinding2 fragment_remind=MagicIndicatorPagerBinding
fragment_sms=SmsCodeBinding fragment_student_group=EmptyListBinding3
fragment_student_list=LetterIndexBindingImpl fragment_time_mode=CalendarLayoutBinding
fragment_tour_guide=StatsBinding item_bill_chart_bar=BarChartBinding2 item_bill_chart_cost=ChartItemBinding
item_bill_chart_cost_bar=ChartBindingImpl item_bill_chart_empty=EmptyStateBinding
item_bill_chart_time=ChartLessonItemBinding item_bill_chart_title=LabelTextBinding
item_bill_chart_top=SwitchItemBinding item_bill_cost_empty=EmptyStateBinding3
item_bill_cost_title=AppTextBinding item_course_detail_date=DateTimeBinding
item_course_records=ItemCourseRecordsBinding item_course_style_try=CourseCardBinding2
item_dropdown_menu=SingleLinearBinding item_empty=CourseItemBinding3 item_grid_gallery=SplitPanelBinding
item_grid_selected_image=FrameImageItemBinding item_my_remind_empty=AddCourseRemindBinding
item_my_remind_title=SimpleTextBinding item_record_date=ItemDateModeBinding
item_record_empty=TitleCountBindingImpl item_record_error=LoadingOverlayBinding
item_record_recently_add_course=CountTextBinding item_record_top=TeachModeItemBinding
item_rv_course_attr=EditFormBindingImpl item_rv_course_detail_footer=StudentItemBindingImpl
item_rv_course_detail_header=StudentItemBinding item_rv_course_detail_info=CourseDetailsBinding2
item_rv_course_info=CourseEditBinding item_rv_course_other=TimePickerBinding3
item_rv_course_student=CourseItemBinding4 item_rv_course_time=CourseToolbarBinding
item_rv_student_contact=CommonEditFormBinding item_rv_student_contact_title=ImageOnlyBinding
item_rv_student_def=ItemRvStudentDefBinding item_rv_student_doc_contact=ContactBinding
item_rv_student_doc_course=LessonCardBinding item_rv_student_doc_header=StudentDetailBinding2
item_rv_student_doc_holder=FrameBindingImpl item_rv_student_doc_record=RemarkItemBinding
item_rv_student_doc_record_title=SingleLinearBinding2 item_rv_student_empty=EmptyStateBinding2
item_rv_student_group_def=GroupCardBinding item_rv_student_header=StudentFormBinding
item_rv_student_other=CourseListBinding item_rv_student_spinner_dropdown=ContainerBinding
item_time_mode_course=CourseBarBinding item_wait_remind_course=CourseRemindBinding
recycler_date_seletion=RecyclerDateSeletionBinding rv_item_alphabet=HintTextBinding
rv_item_error_def=ProgressLayoutBinding rv_item_group_detail=GroupItemBinding
rv_item_group_selected=GroupItemBinding2 rv_item_group_tag=GroupItemBindingImpl
rv_item_student_doc_tag=TagItemBinding2 rv_item_student_filter_popup=BooleanTextBinding
rv_item_tag_custom=TagItemBinding3 rv_item_tag_negative=TagItemBinding4 rv_item_tag_positive=TagItemBinding5
rv_item_tag_selected=TagItemBinding6 rv_iterm_focus_scale_view=FrameLayoutBinding
simple_linear_layout=TripleViewBinding sms_code_layout=EditFormBinding2
student_filter_popup=RecyclerBindingImpl view_age_picker=TimePickerBinding
view_gender_picker=PickerDialogBinding
""".trim().split(Regex("\\s+")).associate { it.substringBefore('=') to it.substringAfter('=') }

    /**
     * Layouts missing from expected pass with any non-null binding, and expected entries with no
     * layout in LayoutIds.layouts are never checked. expected is built by splitting on whitespace
     * and cutting each token at its first '=', so a repeated layout name keeps only its last
     * class.
     */
    @Test
    fun everyMapperLayoutInflatesIntoItsBindingClass() {
        // The fully set-up activity supplies the context and layout inflater for every layout.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The parent is never attached to, since inflate gets false; it only lets root layout
        // parameters resolve as in a real container.
        val parent = FrameLayout(activity)
        val faults = ArrayList<String>()
        for ((tag, id) in LayoutIds.layouts) {
            // A tag such as "layout/activity_login_0" becomes "activity_login", the key form used
            // in expected; a tag without exactly that prefix or suffix keeps it and so finds no
            // expected class.
            val name = (tag as String).removePrefix("layout/").removeSuffix("_0")
            try {
                // The id value is cast to Int, and a tag whose value is not an Int throws here;
                // the catch below records that like any other failure.
                val binding: ViewDataBinding? = DataBindingUtil.inflate(activity.layoutInflater, id as Int, parent, false)
                val wanted = expected[name]
                // A null binding means DataBindingUtil found no binding class for that layout id.
                if (binding == null) faults += "$name: no binding"
                else if (wanted != null && wanted != binding.javaClass.simpleName) faults += "$name: ${binding.javaClass.simpleName}, not $wanted"
            } catch (e: Exception) {
                // Besides the exception, this records the first stack frame in app code, meaning
                // classes under "app." or "com.pelnenia", which points to the binding code that
                // failed; it is null when no such frame exists.
                faults += "$name: $e at ${e.stackTrace.firstOrNull { it.className.startsWith("app.") || it.className.startsWith("com.pelnenia") }}"
            }
        }
        // Comparing against the empty string puts every fault into the failure message, and
        // sorting keeps that message the same whatever order the map is walked in.
        assertEquals("", faults.sorted().joinToString("\n"))
    }
}
