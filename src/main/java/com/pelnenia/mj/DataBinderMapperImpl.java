/*
 * Turns an inflated layout's root view into the matching ViewDataBinding object for this app. A
 * layout resource id becomes a 1-based index through LAYOUT_INDEX. getDataBinder checks that the
 * root has a tag and sends the index, in blocks of fifty, to createBinding,
 * internalGetViewDataBinding1 or internalGetViewDataBinding2. Each case there compares the tag
 * with its layout's literal, then either calls a (view, component) constructor or builds the
 * binding from views gathered by mapBindings. LAYOUT_INDEX is filled once in a static block and
 * then only read. Tag and variable-name lookups go to LayoutIds and DataBindingVariables.
 */
package com.pelnenia.mj;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.suke.widget.SwitchButton;
import com.pelnenia.mj.widget.datettimepicker.ui.TimeNumberPicker;

import java.util.ArrayList;
import java.util.List;

import app.binding3.DataBindingVariables;
import app.binding3.LayoutIds;
import app.databinding.ActivityAccountBookBinding;
import app.databinding.AddCourseRemindBinding;
import app.databinding.AddStudentBindingImpl;
import app.databinding.AgeNumberPickerBinding2;
import app.databinding.AppTextBinding;
import app.databinding.BarChartBinding2;
import app.databinding.BindPhoneBinding2;
import app.databinding.BooleanTextBinding;
import app.databinding.CalendarLayoutBinding;
import app.databinding.ChartBindingImpl;
import app.databinding.ChartItemBinding;
import app.databinding.ChartLessonItemBinding;
import app.databinding.CommonEditFormBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ContactBinding;
import app.databinding.ContainerBinding;
import app.databinding.CountTextBinding;
import app.databinding.CourseBarBinding;
import app.databinding.CourseCardBinding;
import app.databinding.CourseCardBinding2;
import app.databinding.CourseDetailBinding;
import app.databinding.CourseDetailsActivityBinding;
import app.databinding.CourseDetailsBinding2;
import app.databinding.CourseDialogBinding;
import app.databinding.CourseEditBinding;
import app.databinding.CourseItemBinding;
import app.databinding.CourseItemBinding2;
import app.databinding.CourseItemBinding3;
import app.databinding.CourseItemBinding4;
import app.databinding.CourseItemBindingImpl;
import app.databinding.CourseListBinding;
import app.databinding.CourseManagerActivityBinding;
import app.databinding.CourseRemindBinding;
import app.databinding.CourseToolbarBinding;
import app.databinding.DateTimeBinding;
import app.databinding.DialogDateTimePickerBinding;
import app.databinding.DialogFragmentBinding;
import app.databinding.DialogOptionsBinding;
import app.databinding.EditDialogBinding;
import app.databinding.EditFormBinding2;
import app.databinding.EditFormBindingImpl;
import app.databinding.EmptyFrameBinding;
import app.databinding.EmptyListBinding;
import app.databinding.EmptyListBinding2;
import app.databinding.EmptyListBinding3;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.EmptyStateBinding3;
import app.databinding.EmptyViewBinding2;
import app.databinding.FragmentChartCostModeBinding;
import app.databinding.FrameBindingImpl;
import app.databinding.FrameImageItemBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.GenderPickerBinding2;
import app.databinding.GroupCardBinding;
import app.databinding.GroupDetailBinding2;
import app.databinding.GroupDetailBindingImpl;
import app.databinding.GroupItemBinding;
import app.databinding.GroupItemBinding2;
import app.databinding.GroupItemBindingImpl;
import app.databinding.HintTextBinding;
import app.databinding.ImageGridBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ItemCourseRecordsBinding;
import app.databinding.ItemDateModeBinding;
import app.databinding.ItemRvStudentDefBinding;
import app.databinding.LabelTextBinding;
import app.databinding.LessonCardBinding;
import app.databinding.LessonItemBinding;
import app.databinding.LetterIndexBindingImpl;
import app.databinding.LoadingOverlayBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MagicIndicatorPagerBinding;
import app.databinding.NumberPickerBinding;
import app.databinding.PermissionBindingImpl;
import app.databinding.PermissionDialogBinding;
import app.databinding.PickerDialogBinding;
import app.databinding.PolicyDialogBinding;
import app.databinding.ProgressLayoutBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerDateSeletionBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.RefreshListItemBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.RemarkItemBinding;
import app.databinding.RemindEditBinding;
import app.databinding.SettingsPanelBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleLinearBinding;
import app.databinding.SingleLinearBinding2;
import app.databinding.SmsCodeBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.SplitPanelBinding;
import app.databinding.StatsBinding;
import app.databinding.StatsPanelBinding;
import app.databinding.StudentDetailBinding2;
import app.databinding.StudentDocumentBinding2;
import app.databinding.StudentFormBinding;
import app.databinding.StudentItemBinding;
import app.databinding.StudentItemBindingImpl;
import app.databinding.StudentManagerBinding2;
import app.databinding.StudentSelectDialogBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TagDialogBinding;
import app.databinding.TagItemBinding2;
import app.databinding.TagItemBinding3;
import app.databinding.TagItemBinding4;
import app.databinding.TagItemBinding5;
import app.databinding.TagItemBinding6;
import app.databinding.TeachModeItemBinding;
import app.databinding.TeacherAddCourseBinding2;
import app.databinding.TimePickerBinding;
import app.databinding.TimePickerBinding3;
import app.databinding.TitleCountBindingImpl;
import app.databinding.TourGuideActivityBinding;
import app.databinding.TripleViewBinding;
import app.databinding.UnregisterAccountBinding;
import app.databinding.WebViewBinding;

/**
 * Extends DataBinderMapper, which the data-binding runtime calls to turn an inflated layout into a
 * binding object. The class holds no instance state: LAYOUT_INDEX, LayoutIds.layouts and
 * DataBindingVariables.keys are all reached statically. The three dispatch methods take an
 * internal index from LAYOUT_INDEX, not a raw R.layout id. Each returns null when given an index
 * that none of its cases lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal indices run from 1 to 123 with no gaps. 0 is never assigned, because
     * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not a layout of
     * this mapper". The block rule (index - 1) / 50 puts 1 to 50 in createBinding, 51 to 100 in
     * internalGetViewDataBinding1 and 101 to 123 in internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTBOOK = 1;

    private static final int LAYOUT_ACTIVITYADDCOURSE = 2;

    private static final int LAYOUT_ACTIVITYADDSTUDENT = 3;

    private static final int LAYOUT_ACTIVITYAPPLAUNCHER = 4;

    private static final int LAYOUT_ACTIVITYBARCHART = 5;

    private static final int LAYOUT_ACTIVITYBASE = 6;

    private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 7;

    private static final int LAYOUT_ACTIVITYCOURSEMANAGER = 8;

    private static final int LAYOUT_ACTIVITYCOURSERECORD = 9;

    private static final int LAYOUT_ACTIVITYCOURSETEACHERADD = 10;

    private static final int LAYOUT_ACTIVITYEDITREMIND = 11;

    private static final int LAYOUT_ACTIVITYEMPTY = 12;

    private static final int LAYOUT_ACTIVITYGROUPDETAIL = 13;

    private static final int LAYOUT_ACTIVITYLESSONDETAILS = 14;

    private static final int LAYOUT_ACTIVITYLOCALIMAGEGRID = 15;

    private static final int LAYOUT_ACTIVITYLOGIN = 16;

    private static final int LAYOUT_ACTIVITYPERMISSIONMANAGER = 17;

    private static final int LAYOUT_ACTIVITYSTUDENTDOCUMENT = 18;

    private static final int LAYOUT_ACTIVITYSTUDENTMANAGER = 19;

    private static final int LAYOUT_ACTIVITYTOURGUIDE = 20;

    private static final int LAYOUT_ACTIVITYUNREGISTER = 21;

    private static final int LAYOUT_BOTTOMDIALOGLAYOUT = 22;

    private static final int LAYOUT_DIALOGADDCALENDAR = 23;

    private static final int LAYOUT_DIALOGAGENUMBERPICKER = 24;

    private static final int LAYOUT_DIALOGCOURSERECORD = 25;

    private static final int LAYOUT_DIALOGDATETIMEPICKER = 26;

    private static final int LAYOUT_DIALOGEDITREMINDDATE = 27;

    private static final int LAYOUT_DIALOGFULLACCESSSTORAGEPERMISSION = 28;

    private static final int LAYOUT_DIALOGGENDERPICKER = 29;

    private static final int LAYOUT_DIALOGGROUPSELECTED = 30;

    private static final int LAYOUT_DIALOGINPUTVALUE = 31;

    private static final int LAYOUT_DIALOGMUTABLESTUDENTSELECTED = 32;

    private static final int LAYOUT_DIALOGNORMAL = 33;

    private static final int LAYOUT_DIALOGSIMPLE = 34;

    private static final int LAYOUT_DIALOGSPLASH = 35;

    private static final int LAYOUT_DIALOGSTUDENTSELECTED = 36;

    private static final int LAYOUT_DIALOGTAGSELECTED = 37;

    private static final int LAYOUT_FRAGMENTBINDPHONE = 38;

    private static final int LAYOUT_FRAGMENTCHARTCOSTMODE = 39;

    private static final int LAYOUT_FRAGMENTCHARTTIMEMODE = 40;

    private static final int LAYOUT_FRAGMENTCMCOURSEMODE = 41;

    private static final int LAYOUT_FRAGMENTCMTIMEMODE = 42;

    private static final int LAYOUT_FRAGMENTLOGIN = 43;

    private static final int LAYOUT_FRAGMENTMY = 44;

    private static final int LAYOUT_FRAGMENTMYREMIND = 45;

    private static final int LAYOUT_FRAGMENTNEWS = 46;

    private static final int LAYOUT_FRAGMENTRECORD = 47;

    private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 48;

    private static final int LAYOUT_FRAGMENTREMIND = 49;

    /**
     * Index 50 is the last one served by createBinding, since (50 - 1) / 50 = 0. A layout inserted
     * before it shifts the boundary, and its case must then move between methods.
     */
    private static final int LAYOUT_FRAGMENTSMS = 50;

    /**
     * Index 51 starts the second block: (51 - 1) / 50 = 1 routes it to
     * internalGetViewDataBinding1. That method therefore needs a case for every index from 51 to
     * 100.
     */
    private static final int LAYOUT_FRAGMENTSTUDENTGROUP = 51;

    private static final int LAYOUT_FRAGMENTSTUDENTLIST = 52;

    private static final int LAYOUT_FRAGMENTTIMEMODE = 53;

    private static final int LAYOUT_FRAGMENTTOURGUIDE = 54;

    private static final int LAYOUT_ITEMBILLCHARTBAR = 55;

    private static final int LAYOUT_ITEMBILLCHARTCOST = 56;

    private static final int LAYOUT_ITEMBILLCHARTCOSTBAR = 57;

    private static final int LAYOUT_ITEMBILLCHARTEMPTY = 58;

    private static final int LAYOUT_ITEMBILLCHARTTIME = 59;

    private static final int LAYOUT_ITEMBILLCHARTTITLE = 60;

    private static final int LAYOUT_ITEMBILLCHARTTOP = 61;

    private static final int LAYOUT_ITEMBILLCOSTEMPTY = 62;

    private static final int LAYOUT_ITEMBILLCOSTTITLE = 63;

    private static final int LAYOUT_ITEMCOURSEDETAILDATE = 64;

    private static final int LAYOUT_ITEMCOURSERECORDS = 65;

    private static final int LAYOUT_ITEMCOURSESTYLE1 = 66;

    private static final int LAYOUT_ITEMCOURSESTYLE2 = 67;

    private static final int LAYOUT_ITEMCOURSESTYLE2LESSONREMIND = 68;

    private static final int LAYOUT_ITEMCOURSESTYLE2REMIND = 69;

    private static final int LAYOUT_ITEMCOURSESTYLETRY = 70;

    private static final int LAYOUT_ITEMDROPDOWNMENU = 71;

    private static final int LAYOUT_ITEMEMPTY = 72;

    private static final int LAYOUT_ITEMGRIDGALLERY = 73;

    private static final int LAYOUT_ITEMGRIDSELECTEDIMAGE = 74;

    private static final int LAYOUT_ITEMMYREMINDEMPTY = 75;

    private static final int LAYOUT_ITEMMYREMINDTITLE = 76;

    private static final int LAYOUT_ITEMRECORDDATE = 77;

    private static final int LAYOUT_ITEMRECORDEMPTY = 78;

    private static final int LAYOUT_ITEMRECORDERROR = 79;

    private static final int LAYOUT_ITEMRECORDRECENTLYADDCOURSE = 80;

    private static final int LAYOUT_ITEMRECORDTOP = 81;

    private static final int LAYOUT_ITEMRVCOURSEATTR = 82;

    private static final int LAYOUT_ITEMRVCOURSEDETAILFOOTER = 83;

    private static final int LAYOUT_ITEMRVCOURSEDETAILHEADER = 84;

    private static final int LAYOUT_ITEMRVCOURSEDETAILINFO = 85;

    private static final int LAYOUT_ITEMRVCOURSEINFO = 86;

    private static final int LAYOUT_ITEMRVCOURSEOTHER = 87;

    private static final int LAYOUT_ITEMRVCOURSESTUDENT = 88;

    private static final int LAYOUT_ITEMRVCOURSETIME = 89;

    private static final int LAYOUT_ITEMRVSTUDENTCONTACT = 90;

    private static final int LAYOUT_ITEMRVSTUDENTCONTACTTITLE = 91;

    private static final int LAYOUT_ITEMRVSTUDENTDEF = 92;

    private static final int LAYOUT_ITEMRVSTUDENTDOCCONTACT = 93;

    private static final int LAYOUT_ITEMRVSTUDENTDOCCOURSE = 94;

    private static final int LAYOUT_ITEMRVSTUDENTDOCHEADER = 95;

    private static final int LAYOUT_ITEMRVSTUDENTDOCHOLDER = 96;

    private static final int LAYOUT_ITEMRVSTUDENTDOCRECORD = 97;

    private static final int LAYOUT_ITEMRVSTUDENTDOCRECORDTITLE = 98;

    private static final int LAYOUT_ITEMRVSTUDENTEMPTY = 99;

    /**
     * Index 100 is the last of block 1, since (100 - 1) / 50 = 1. Renumbering that moves a layout
     * across this boundary also means moving its case from one internal method to the other.
     */
    private static final int LAYOUT_ITEMRVSTUDENTGROUPDEF = 100;

    /**
     * Index 101 opens block 2: (101 - 1) / 50 = 2, so every case from here onward lives in
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ITEMRVSTUDENTHEADER = 101;

    private static final int LAYOUT_ITEMRVSTUDENTOTHER = 102;

    private static final int LAYOUT_ITEMRVSTUDENTSPINNERDROPDOWN = 103;

    private static final int LAYOUT_ITEMTIMEMODECOURSE = 104;

    private static final int LAYOUT_ITEMWAITREMINDCOURSE = 105;

    private static final int LAYOUT_RECYCLERDATESELETION = 106;

    private static final int LAYOUT_RVITEMALPHABET = 107;

    private static final int LAYOUT_RVITEMERRORDEF = 108;

    private static final int LAYOUT_RVITEMGROUPDETAIL = 109;

    private static final int LAYOUT_RVITEMGROUPSELECTED = 110;

    private static final int LAYOUT_RVITEMGROUPTAG = 111;

    private static final int LAYOUT_RVITEMSTUDENTDOCTAG = 112;

    private static final int LAYOUT_RVITEMSTUDENTFILTERPOPUP = 113;

    private static final int LAYOUT_RVITEMTAGCUSTOM = 114;

    private static final int LAYOUT_RVITEMTAGNEGATIVE = 115;

    private static final int LAYOUT_RVITEMTAGPOSITIVE = 116;

    private static final int LAYOUT_RVITERMTAGSELECTED = 117;

    private static final int LAYOUT_RVITERMFOCUSSCALEVIEW = 118;

    private static final int LAYOUT_SIMPLELINEARLAYOUT = 119;

    private static final int LAYOUT_SMSCODELAYOUT = 120;

    private static final int LAYOUT_STUDENTFILTERPOPUP = 121;

    private static final int LAYOUT_VIEWAGEPICKER = 122;

    /**
     * The highest index, 123, equals the initial capacity given to LAYOUT_INDEX, and (123 - 1) /
     * 50 = 2 keeps it in the last block getDataBinder dispatches. An index of 151 or more would
     * compute block 3, which has no case and gives null.
     */
    private static final int LAYOUT_VIEWGENDERPICKER = 123;

    // Maps a layout resource id to its index in the switches below (1-based, 0 means unknown)
    public static final SparseIntArray LAYOUT_INDEX = new SparseIntArray(123);

    static {
        // Runs once during class initialisation, so the table is complete before any getDataBinder
        // call reads it. Each R.layout id is paired with its constant. A layout left out here
        // makes LAYOUT_INDEX.get return 0, so getDataBinder returns null even when a case exists
        // for it. Two layouts given the same constant would reach the same case, and that case's
        // tag check would reject one of them with IllegalArgumentException.
        LAYOUT_INDEX.put(R.layout.activity_account_book, LAYOUT_ACTIVITYACCOUNTBOOK);
        LAYOUT_INDEX.put(R.layout.activity_add_course, LAYOUT_ACTIVITYADDCOURSE);
        LAYOUT_INDEX.put(R.layout.activity_add_student, LAYOUT_ACTIVITYADDSTUDENT);
        LAYOUT_INDEX.put(R.layout.activity_app_launcher, LAYOUT_ACTIVITYAPPLAUNCHER);
        LAYOUT_INDEX.put(R.layout.activity_bar_chart, LAYOUT_ACTIVITYBARCHART);
        LAYOUT_INDEX.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        LAYOUT_INDEX.put(R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
        LAYOUT_INDEX.put(R.layout.activity_course_manager, LAYOUT_ACTIVITYCOURSEMANAGER);
        LAYOUT_INDEX.put(R.layout.activity_course_record, LAYOUT_ACTIVITYCOURSERECORD);
        LAYOUT_INDEX.put(R.layout.activity_course_teacher_add, LAYOUT_ACTIVITYCOURSETEACHERADD);
        LAYOUT_INDEX.put(R.layout.activity_edit_remind, LAYOUT_ACTIVITYEDITREMIND);
        LAYOUT_INDEX.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
        LAYOUT_INDEX.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
        LAYOUT_INDEX.put(R.layout.activity_lesson_details, LAYOUT_ACTIVITYLESSONDETAILS);
        LAYOUT_INDEX.put(R.layout.activity_local_image_grid, LAYOUT_ACTIVITYLOCALIMAGEGRID);
        LAYOUT_INDEX.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        LAYOUT_INDEX.put(R.layout.activity_permission_manager, LAYOUT_ACTIVITYPERMISSIONMANAGER);
        LAYOUT_INDEX.put(R.layout.activity_student_document, LAYOUT_ACTIVITYSTUDENTDOCUMENT);
        LAYOUT_INDEX.put(R.layout.activity_student_manager, LAYOUT_ACTIVITYSTUDENTMANAGER);
        LAYOUT_INDEX.put(R.layout.activity_tour_guide, LAYOUT_ACTIVITYTOURGUIDE);
        LAYOUT_INDEX.put(R.layout.activity_unregister, LAYOUT_ACTIVITYUNREGISTER);
        LAYOUT_INDEX.put(R.layout.bottom_dialog_layout, LAYOUT_BOTTOMDIALOGLAYOUT);
        LAYOUT_INDEX.put(R.layout.dialog_add_calendar, LAYOUT_DIALOGADDCALENDAR);
        LAYOUT_INDEX.put(R.layout.dialog_age_number_picker, LAYOUT_DIALOGAGENUMBERPICKER);
        LAYOUT_INDEX.put(R.layout.dialog_course_record, LAYOUT_DIALOGCOURSERECORD);
        LAYOUT_INDEX.put(R.layout.dialog_date_time_picker, LAYOUT_DIALOGDATETIMEPICKER);
        LAYOUT_INDEX.put(R.layout.dialog_edit_remind_date, LAYOUT_DIALOGEDITREMINDDATE);
        LAYOUT_INDEX.put(R.layout.dialog_full_access_storage_permission, LAYOUT_DIALOGFULLACCESSSTORAGEPERMISSION);
        LAYOUT_INDEX.put(R.layout.dialog_gender_picker, LAYOUT_DIALOGGENDERPICKER);
        LAYOUT_INDEX.put(R.layout.dialog_group_selected, LAYOUT_DIALOGGROUPSELECTED);
        LAYOUT_INDEX.put(R.layout.dialog_input_value, LAYOUT_DIALOGINPUTVALUE);
        LAYOUT_INDEX.put(R.layout.dialog_mutable_student_selected, LAYOUT_DIALOGMUTABLESTUDENTSELECTED);
        LAYOUT_INDEX.put(R.layout.dialog_normal, LAYOUT_DIALOGNORMAL);
        LAYOUT_INDEX.put(R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
        LAYOUT_INDEX.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
        LAYOUT_INDEX.put(R.layout.dialog_student_selected, LAYOUT_DIALOGSTUDENTSELECTED);
        LAYOUT_INDEX.put(R.layout.dialog_tag_selected, LAYOUT_DIALOGTAGSELECTED);
        LAYOUT_INDEX.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
        LAYOUT_INDEX.put(R.layout.fragment_chart_cost_mode, LAYOUT_FRAGMENTCHARTCOSTMODE);
        LAYOUT_INDEX.put(R.layout.fragment_chart_time_mode, LAYOUT_FRAGMENTCHARTTIMEMODE);
        LAYOUT_INDEX.put(R.layout.fragment_cm_course_mode, LAYOUT_FRAGMENTCMCOURSEMODE);
        LAYOUT_INDEX.put(R.layout.fragment_cm_time_mode, LAYOUT_FRAGMENTCMTIMEMODE);
        LAYOUT_INDEX.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        LAYOUT_INDEX.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        LAYOUT_INDEX.put(R.layout.fragment_my_remind, LAYOUT_FRAGMENTMYREMIND);
        LAYOUT_INDEX.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
        LAYOUT_INDEX.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
        LAYOUT_INDEX.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
        LAYOUT_INDEX.put(R.layout.fragment_remind, LAYOUT_FRAGMENTREMIND);
        LAYOUT_INDEX.put(R.layout.fragment_sms, LAYOUT_FRAGMENTSMS);
        LAYOUT_INDEX.put(R.layout.fragment_student_group, LAYOUT_FRAGMENTSTUDENTGROUP);
        LAYOUT_INDEX.put(R.layout.fragment_student_list, LAYOUT_FRAGMENTSTUDENTLIST);
        LAYOUT_INDEX.put(R.layout.fragment_time_mode, LAYOUT_FRAGMENTTIMEMODE);
        LAYOUT_INDEX.put(R.layout.fragment_tour_guide, LAYOUT_FRAGMENTTOURGUIDE);
        LAYOUT_INDEX.put(R.layout.item_bill_chart_bar, LAYOUT_ITEMBILLCHARTBAR);
        LAYOUT_INDEX.put(R.layout.item_bill_chart_cost, LAYOUT_ITEMBILLCHARTCOST);
        LAYOUT_INDEX.put(R.layout.item_bill_chart_cost_bar, LAYOUT_ITEMBILLCHARTCOSTBAR);
        LAYOUT_INDEX.put(R.layout.item_bill_chart_empty, LAYOUT_ITEMBILLCHARTEMPTY);
        LAYOUT_INDEX.put(R.layout.item_bill_chart_time, LAYOUT_ITEMBILLCHARTTIME);
        LAYOUT_INDEX.put(R.layout.item_bill_chart_title, LAYOUT_ITEMBILLCHARTTITLE);
        LAYOUT_INDEX.put(R.layout.item_bill_chart_top, LAYOUT_ITEMBILLCHARTTOP);
        LAYOUT_INDEX.put(R.layout.item_bill_cost_empty, LAYOUT_ITEMBILLCOSTEMPTY);
        LAYOUT_INDEX.put(R.layout.item_bill_cost_title, LAYOUT_ITEMBILLCOSTTITLE);
        LAYOUT_INDEX.put(R.layout.item_course_detail_date, LAYOUT_ITEMCOURSEDETAILDATE);
        LAYOUT_INDEX.put(R.layout.item_course_records, LAYOUT_ITEMCOURSERECORDS);
        LAYOUT_INDEX.put(R.layout.item_course_style1, LAYOUT_ITEMCOURSESTYLE1);
        LAYOUT_INDEX.put(R.layout.item_course_style2, LAYOUT_ITEMCOURSESTYLE2);
        LAYOUT_INDEX.put(R.layout.item_course_style2_lesson_remind, LAYOUT_ITEMCOURSESTYLE2LESSONREMIND);
        LAYOUT_INDEX.put(R.layout.item_course_style2_remind, LAYOUT_ITEMCOURSESTYLE2REMIND);
        LAYOUT_INDEX.put(R.layout.item_course_style_try, LAYOUT_ITEMCOURSESTYLETRY);
        LAYOUT_INDEX.put(R.layout.item_dropdown_menu, LAYOUT_ITEMDROPDOWNMENU);
        LAYOUT_INDEX.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
        LAYOUT_INDEX.put(R.layout.item_grid_gallery, LAYOUT_ITEMGRIDGALLERY);
        LAYOUT_INDEX.put(R.layout.item_grid_selected_image, LAYOUT_ITEMGRIDSELECTEDIMAGE);
        LAYOUT_INDEX.put(R.layout.item_my_remind_empty, LAYOUT_ITEMMYREMINDEMPTY);
        LAYOUT_INDEX.put(R.layout.item_my_remind_title, LAYOUT_ITEMMYREMINDTITLE);
        LAYOUT_INDEX.put(R.layout.item_record_date, LAYOUT_ITEMRECORDDATE);
        LAYOUT_INDEX.put(R.layout.item_record_empty, LAYOUT_ITEMRECORDEMPTY);
        LAYOUT_INDEX.put(R.layout.item_record_error, LAYOUT_ITEMRECORDERROR);
        LAYOUT_INDEX.put(R.layout.item_record_recently_add_course, LAYOUT_ITEMRECORDRECENTLYADDCOURSE);
        LAYOUT_INDEX.put(R.layout.item_record_top, LAYOUT_ITEMRECORDTOP);
        LAYOUT_INDEX.put(R.layout.item_rv_course_attr, LAYOUT_ITEMRVCOURSEATTR);
        LAYOUT_INDEX.put(R.layout.item_rv_course_detail_footer, LAYOUT_ITEMRVCOURSEDETAILFOOTER);
        LAYOUT_INDEX.put(R.layout.item_rv_course_detail_header, LAYOUT_ITEMRVCOURSEDETAILHEADER);
        LAYOUT_INDEX.put(R.layout.item_rv_course_detail_info, LAYOUT_ITEMRVCOURSEDETAILINFO);
        LAYOUT_INDEX.put(R.layout.item_rv_course_info, LAYOUT_ITEMRVCOURSEINFO);
        LAYOUT_INDEX.put(R.layout.item_rv_course_other, LAYOUT_ITEMRVCOURSEOTHER);
        LAYOUT_INDEX.put(R.layout.item_rv_course_student, LAYOUT_ITEMRVCOURSESTUDENT);
        LAYOUT_INDEX.put(R.layout.item_rv_course_time, LAYOUT_ITEMRVCOURSETIME);
        LAYOUT_INDEX.put(R.layout.item_rv_student_contact, LAYOUT_ITEMRVSTUDENTCONTACT);
        LAYOUT_INDEX.put(R.layout.item_rv_student_contact_title, LAYOUT_ITEMRVSTUDENTCONTACTTITLE);
        LAYOUT_INDEX.put(R.layout.item_rv_student_def, LAYOUT_ITEMRVSTUDENTDEF);
        LAYOUT_INDEX.put(R.layout.item_rv_student_doc_contact, LAYOUT_ITEMRVSTUDENTDOCCONTACT);
        LAYOUT_INDEX.put(R.layout.item_rv_student_doc_course, LAYOUT_ITEMRVSTUDENTDOCCOURSE);
        LAYOUT_INDEX.put(R.layout.item_rv_student_doc_header, LAYOUT_ITEMRVSTUDENTDOCHEADER);
        LAYOUT_INDEX.put(R.layout.item_rv_student_doc_holder, LAYOUT_ITEMRVSTUDENTDOCHOLDER);
        LAYOUT_INDEX.put(R.layout.item_rv_student_doc_record, LAYOUT_ITEMRVSTUDENTDOCRECORD);
        LAYOUT_INDEX.put(R.layout.item_rv_student_doc_record_title, LAYOUT_ITEMRVSTUDENTDOCRECORDTITLE);
        LAYOUT_INDEX.put(R.layout.item_rv_student_empty, LAYOUT_ITEMRVSTUDENTEMPTY);
        LAYOUT_INDEX.put(R.layout.item_rv_student_group_def, LAYOUT_ITEMRVSTUDENTGROUPDEF);
        LAYOUT_INDEX.put(R.layout.item_rv_student_header, LAYOUT_ITEMRVSTUDENTHEADER);
        LAYOUT_INDEX.put(R.layout.item_rv_student_other, LAYOUT_ITEMRVSTUDENTOTHER);
        LAYOUT_INDEX.put(R.layout.item_rv_student_spinner_dropdown, LAYOUT_ITEMRVSTUDENTSPINNERDROPDOWN);
        LAYOUT_INDEX.put(R.layout.item_time_mode_course, LAYOUT_ITEMTIMEMODECOURSE);
        LAYOUT_INDEX.put(R.layout.item_wait_remind_course, LAYOUT_ITEMWAITREMINDCOURSE);
        LAYOUT_INDEX.put(R.layout.recycler_date_seletion, LAYOUT_RECYCLERDATESELETION);
        LAYOUT_INDEX.put(R.layout.rv_item_alphabet, LAYOUT_RVITEMALPHABET);
        LAYOUT_INDEX.put(R.layout.rv_item_error_def, LAYOUT_RVITEMERRORDEF);
        LAYOUT_INDEX.put(R.layout.rv_item_group_detail, LAYOUT_RVITEMGROUPDETAIL);
        LAYOUT_INDEX.put(R.layout.rv_item_group_selected, LAYOUT_RVITEMGROUPSELECTED);
        LAYOUT_INDEX.put(R.layout.rv_item_group_tag, LAYOUT_RVITEMGROUPTAG);
        LAYOUT_INDEX.put(R.layout.rv_item_student_doc_tag, LAYOUT_RVITEMSTUDENTDOCTAG);
        LAYOUT_INDEX.put(R.layout.rv_item_student_filter_popup, LAYOUT_RVITEMSTUDENTFILTERPOPUP);
        LAYOUT_INDEX.put(R.layout.rv_item_tag_custom, LAYOUT_RVITEMTAGCUSTOM);
        LAYOUT_INDEX.put(R.layout.rv_item_tag_negative, LAYOUT_RVITEMTAGNEGATIVE);
        LAYOUT_INDEX.put(R.layout.rv_item_tag_positive, LAYOUT_RVITEMTAGPOSITIVE);
        LAYOUT_INDEX.put(R.layout.rv_item_tag_selected, LAYOUT_RVITERMTAGSELECTED);
        LAYOUT_INDEX.put(R.layout.rv_iterm_focus_scale_view, LAYOUT_RVITERMFOCUSSCALEVIEW);
        LAYOUT_INDEX.put(R.layout.simple_linear_layout, LAYOUT_SIMPLELINEARLAYOUT);
        LAYOUT_INDEX.put(R.layout.sms_code_layout, LAYOUT_SMSCODELAYOUT);
        LAYOUT_INDEX.put(R.layout.student_filter_popup, LAYOUT_STUDENTFILTERPOPUP);
        LAYOUT_INDEX.put(R.layout.view_age_picker, LAYOUT_VIEWAGEPICKER);
        LAYOUT_INDEX.put(R.layout.view_gender_picker, LAYOUT_VIEWGENDERPICKER);
    }

    public static ViewDataBinding createBinding(DataBindingComponent component, View v, int id, Object tag) {
        switch(id) {
            // Index 1. The literal is on the left of equals, so a null or non-String tag yields
            // false and reaches the throw below instead of a NullPointerException. Renaming a
            // layout file needs three edits kept in step: the R.layout entry in the static block,
            // this tag literal and the message text.
            case  LAYOUT_ACTIVITYACCOUNTBOOK: {
                if ("layout/activity_account_book_0".equals(tag)) {
                    // Passes only the root view and the component; finding the child views is left
                    // to that class's constructor, unlike the cases that call mapBindings here.
                    return new ActivityAccountBookBinding(v, component);
                }
                // The message includes the received tag, so a mismatch between the inflated XML
                // and this mapper shows the actual tag value in the stack trace.
                throw new IllegalArgumentException("The tag for activity_account_book is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDCOURSE: {
                if ("layout/activity_add_course_0".equals(tag)) {
                    // mapBindings walks the tree under v and returns an array of exactly 2 slots,
                    // filled using RecyclerFrameBinding.idIndexes. The two casts that follow
                    // expect slot 0 to be a FrameLayout and slot 1 a RecyclerView. If that table
                    // or the layout changes the slot order, the casts throw ClassCastException.
                    Object[] views = ViewDataBindingAccess.mapBindings(component, v, 2, null, RecyclerFrameBinding.idIndexes);
                    // Uses the constructor that takes views already mapped. The four statements
                    // after it finish the setup here: flags, tag clearing, registration on the
                    // root and the first invalidation.
                    RecyclerFrameBinding binding = new RecyclerFrameBinding(component, v,
                            (FrameLayout) views[0], (RecyclerView) views[1]);
                    // -1L has all 64 bits set, so every flag bit in dirtyFlags starts out marked
                    // before the first binding pass.
                    binding.dirtyFlags = -1L;
                    // The root's tag has already done its job: it was checked above and
                    // mapBindings has run. It is cleared so the plain tag slot no longer holds the
                    // layout string.
                    binding.rootLayout.setTag(null);
                    // Stores the binding under the library's dataBinding key. That keyed tag is
                    // where DataBindingUtil.getBinding looks for a root view's binding, and it is
                    // separate from the plain tag cleared above.
                    v.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    // Requests a full rebind; together with the all-set flags, the next pass
                    // refreshes every bound view of this layout.
                    binding.invalidateAll();
                    // Returned only after it is registered on v, so a caller never gets a binding
                    // its root view does not point back to.
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_add_course is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDSTUDENT: {
                if ("layout/activity_add_student_0".equals(tag)) {
                    return new AddStudentBindingImpl(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_add_student is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPLAUNCHER: {
                if ("layout/activity_app_launcher_0".equals(tag)) {
                    // In this case, as in most others, the binding class name does not follow the
                    // layout file name: activity_app_launcher is bound by SplashBindingImpl. Find
                    // a layout's binding through its case here, not by matching names.
                    return new SplashBindingImpl(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_app_launcher is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBARCHART: {
                if ("layout/activity_bar_chart_0".equals(tag)) {
                    return new TabPagerBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_bar_chart is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBASE: {
                if ("layout/activity_base_0".equals(tag)) {
                    // activity_base pairs with StatsPanelBinding, and fragment_tour_guide (index
                    // 54) pairs with StatsBinding. Despite the similar names these are different
                    // classes, chosen by separate cases.
                    return new StatsPanelBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSEDETAILS: {
                if ("layout/activity_course_details_0".equals(tag)) {
                    return new CourseDetailBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSEMANAGER: {
                if ("layout/activity_course_manager_0".equals(tag)) {
                    return new CourseManagerActivityBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_course_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSERECORD: {
                if ("layout/activity_course_record_0".equals(tag)) {
                    // activity_course_record uses RefreshListItemBinding, built by constructor.
                    // RefreshListBinding and RefreshListBinding3 are assembled from mapped views
                    // further down.
                    return new RefreshListItemBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_course_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSETEACHERADD: {
                if ("layout/activity_course_teacher_add_0".equals(tag)) {
                    return new TeacherAddCourseBinding2(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_course_teacher_add is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITREMIND: {
                if ("layout/activity_edit_remind_0".equals(tag)) {
                    return new RemindEditBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_edit_remind is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMPTY: {
                if ("layout/activity_empty_0".equals(tag)) {
                    return new SimpleLayoutBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGROUPDETAIL: {
                if ("layout/activity_group_detail_0".equals(tag)) {
                    return new GroupDetailBindingImpl(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLESSONDETAILS: {
                if ("layout/activity_lesson_details_0".equals(tag)) {
                    return new CourseDetailsActivityBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_lesson_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOCALIMAGEGRID: {
                if ("layout/activity_local_image_grid_0".equals(tag)) {
                    return new ImageGridBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_local_image_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    // Index 16; (16 - 1) / 50 = 0 is what routes activity_login to createBinding.
                    // fragment_login (index 43) uses a different class, LoginFragmentBinding.
                    return new EmptyFrameBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERMISSIONMANAGER: {
                if ("layout/activity_permission_manager_0".equals(tag)) {
                    return new PermissionBindingImpl(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_permission_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDENTDOCUMENT: {
                if ("layout/activity_student_document_0".equals(tag)) {
                    return new StudentDocumentBinding2(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_student_document is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDENTMANAGER: {
                if ("layout/activity_student_manager_0".equals(tag)) {
                    return new StudentManagerBinding2(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_student_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTOURGUIDE: {
                if ("layout/activity_tour_guide_0".equals(tag)) {
                    return new TourGuideActivityBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_tour_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUNREGISTER: {
                if ("layout/activity_unregister_0".equals(tag)) {
                    return new UnregisterAccountBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for activity_unregister is invalid. Received: " + tag);
            }
            // bottom_dialog_layout is bound by LessonItemBinding. Layout file names and binding
            // class names are independent throughout this switch.
            case  LAYOUT_BOTTOMDIALOGLAYOUT: {
                if ("layout/bottom_dialog_layout_0".equals(tag)) {
                    return new LessonItemBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGADDCALENDAR: {
                if ("layout/dialog_add_calendar_0".equals(tag)) {
                    return new ConfirmDialogBinding2(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_add_calendar is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAGENUMBERPICKER: {
                if ("layout/dialog_age_number_picker_0".equals(tag)) {
                    return new AgeNumberPickerBinding2(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_age_number_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOURSERECORD: {
                if ("layout/dialog_course_record_0".equals(tag)) {
                    return new CourseDialogBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_course_record is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDATETIMEPICKER: {
                if ("layout/dialog_date_time_picker_0".equals(tag)) {
                    return new DialogDateTimePickerBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_date_time_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEDITREMINDDATE: {
                if ("layout/dialog_edit_remind_date_0".equals(tag)) {
                    return new NumberPickerBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_remind_date is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFULLACCESSSTORAGEPERMISSION: {
                if ("layout/dialog_full_access_storage_permission_0".equals(tag)) {
                    return new PermissionDialogBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_full_access_storage_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGENDERPICKER: {
                if ("layout/dialog_gender_picker_0".equals(tag)) {
                    return new GenderPickerBinding2(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_gender_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGROUPSELECTED: {
                if ("layout/dialog_group_selected_0".equals(tag)) {
                    return new StudentSelectDialogBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_group_selected is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINPUTVALUE: {
                if ("layout/dialog_input_value_0".equals(tag)) {
                    return new EditDialogBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_input_value is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMUTABLESTUDENTSELECTED: {
                if ("layout/dialog_mutable_student_selected_0".equals(tag)) {
                    // dialog_mutable_student_selected is bound by GroupDetailBinding2, while
                    // activity_group_detail uses GroupDetailBindingImpl; the two names share a
                    // stem but belong to different layouts.
                    return new GroupDetailBinding2(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_mutable_student_selected is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNORMAL: {
                if ("layout/dialog_normal_0".equals(tag)) {
                    return new ConfirmDialogBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_normal is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIMPLE: {
                if ("layout/dialog_simple_0".equals(tag)) {
                    return new DialogOptionsBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSPLASH: {
                if ("layout/dialog_splash_0".equals(tag)) {
                    return new PolicyDialogBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSTUDENTSELECTED: {
                if ("layout/dialog_student_selected_0".equals(tag)) {
                    return new DialogFragmentBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_student_selected is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTAGSELECTED: {
                if ("layout/dialog_tag_selected_0".equals(tag)) {
                    return new TagDialogBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for dialog_tag_selected is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBINDPHONE: {
                if ("layout/fragment_bind_phone_0".equals(tag)) {
                    return new BindPhoneBinding2(v, component);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHARTCOSTMODE: {
                if ("layout/fragment_chart_cost_mode_0".equals(tag)) {
                    // Two slots again, but here the id table is
                    // FragmentChartCostModeBinding.viewsWithIds and slot 0 holds the
                    // SmartRefreshLayout while slot 1 holds the RecyclerView. The constructor
                    // takes the list first and the refresh layout second, so the slot indices, not
                    // the argument positions, must follow the id table.
                    Object[] views = ViewDataBindingAccess.mapBindings(component, v, 2, null,
                            FragmentChartCostModeBinding.viewsWithIds);
                    FragmentChartCostModeBinding binding = new FragmentChartCostModeBinding(component, v,
                            (RecyclerView) views[1], (SmartRefreshLayout) views[0]);
                    binding.dirtyFlags = -1L;
                    // Only the refresh layout's tag is cleared in this case; the RecyclerView from
                    // slot 1 is passed to the constructor and not touched again here.
                    binding.refreshLayout.setTag(null);
                    v.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_chart_cost_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHARTTIMEMODE: {
                if ("layout/fragment_chart_time_mode_0".equals(tag)) {
                    // Same two-slot shape and argument order as fragment_chart_cost_mode, with the
                    // id table taken from RefreshListBinding.viewIdIndex. Slot 1 is cast to
                    // RecyclerView and slot 0 to SmartRefreshLayout.
                    Object[] views = ViewDataBindingAccess.mapBindings(component, v, 2, null, RefreshListBinding.viewIdIndex);
                    RefreshListBinding binding = new RefreshListBinding(component, v,
                            (RecyclerView) views[1], (SmartRefreshLayout) views[0]);
                    binding.dirtyFlags = -1L;
                    binding.refreshLayout.setTag(null);
                    v.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_chart_time_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCMCOURSEMODE: {
                if ("layout/fragment_cm_course_mode_0".equals(tag)) {
                    return new EmptyViewBinding2(v, component);
                }
                throw new IllegalArgumentException("The tag for fragment_cm_course_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCMTIMEMODE: {
                if ("layout/fragment_cm_time_mode_0".equals(tag)) {
                    // fragment_cm_time_mode uses EmptyListBinding and fragment_recycler_view uses
                    // EmptyListBinding2. fragment_student_group, at index 51 in the next block,
                    // uses EmptyListBinding3.
                    return new EmptyListBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for fragment_cm_time_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new LoginFragmentBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMY: {
                if ("layout/fragment_my_0".equals(tag)) {
                    return new SettingsPanelBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYREMIND: {
                if ("layout/fragment_my_remind_0".equals(tag)) {
                    // A third refresh-list layout, with ids from RefreshListBinding3.viewIdMap. As
                    // in the two chart cases, slot 1 goes in as the RecyclerView argument before
                    // slot 0's SmartRefreshLayout.
                    Object[] views = ViewDataBindingAccess.mapBindings(component, v, 2, null, RefreshListBinding3.viewIdMap);
                    RefreshListBinding3 binding = new RefreshListBinding3(component, v,
                            (RecyclerView) views[1], (SmartRefreshLayout) views[0]);
                    binding.dirtyFlags = -1L;
                    binding.refreshLayout.setTag(null);
                    v.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_my_remind is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNEWS: {
                if ("layout/fragment_news_0".equals(tag)) {
                    return new WebViewBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECORD: {
                if ("layout/fragment_record_0".equals(tag)) {
                    return new RefreshRecyclerBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECYCLERVIEW: {
                if ("layout/fragment_recycler_view_0".equals(tag)) {
                    return new EmptyListBinding2(v, component);
                }
                throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREMIND: {
                if ("layout/fragment_remind_0".equals(tag)) {
                    return new MagicIndicatorPagerBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for fragment_remind is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSMS: {
                if ("layout/fragment_sms_0".equals(tag)) {
                    return new SmsCodeBinding(v, component);
                }
                throw new IllegalArgumentException("The tag for fragment_sms is invalid. Received: " + tag);
            }
        }
        // Only reached for an id outside 1 to 50. getDataBinder never routes such an id here,
        // because block 0 holds only indices 1 to 50 and each of them has a case above.
        return null;
    }

    /**
     * Entry point for a single inflated root: converts layoutId to the internal index, requires a
     * tag on the root, then picks a block method by (index - 1) / 50. Example: item_rv_course_time
     * has index 89, (89 - 1) / 50 = 1, so internalGetViewDataBinding1 builds it. activity_login
     * has index 16, giving block 0 and createBinding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id not in the table. The check below turns that into
        // a null result, which tells the runtime this mapper does not handle the layout.
        int layoutIndex = LAYOUT_INDEX.get(layoutId);
        if(layoutIndex > 0) {
            // The tag is read once here and passed down to every case. Only View.getTag's plain
            // tag is used, not a keyed tag.
            final Object tag = view.getTag();
            // A known layout whose root has no tag fails here with RuntimeException. A root with
            // the wrong tag instead reaches a case and fails there with IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50
            int index = (layoutIndex - 1) / 50;
            // Block 0 covers 1 to 50, block 1 covers 51 to 100 and block 2 covers 101 to 150. The
            // highest index in use is 123, so no current index computes a block with no case.
            switch(index) {
                case 0: {
                    return createBinding(component, view, layoutIndex, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, layoutIndex, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(component, view, layoutIndex, tag);
                }
            }
        }
        // Reached only when layoutId is not in LAYOUT_INDEX. With the current table, every index
        // from 1 to 123 has a case in one of the three methods, so a known layout never falls
        // through here.
        return null;
    }

    /**
     * Overload for layouts whose inflation yields an array of root views. A null or empty array
     * returns null at once. For a known layout, the first view must carry a tag or
     * RuntimeException is thrown. No path here constructs a binding, so every call that does not
     * throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Tested before any element access, so the views[0] read below never runs on a null or
        // zero-length array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same 0-for-missing rule as the single-view overload: an unknown layoutId skips
        // the tag check and goes straight to the null return.
        int layoutIndex = LAYOUT_INDEX.get(layoutId);
        if(layoutIndex > 0) {
            // Only the first element's tag is examined; the other views in the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string, such as "layout/fragment_sms_0", to the Integer stored in
     * LayoutIds.layouts. A null tag or an unknown string both give 0, so a caller must treat 0 as
     * "no layout" rather than as a real id.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Returns 0 for a null tag without consulting LayoutIds.layouts at all.
        if (tag == null) {
            return 0;
        }
        // The stored value is cast to Integer; any other type under a tag key would throw
        // ClassCastException here.
        Integer value = (Integer) LayoutIds.layouts.get(tag);
        // The null check comes before unboxing, so a missing key returns 0 instead of throwing
        // NullPointerException when the Integer is converted to int.
        return value == null ? 0 : value;
    }

    /**
     * Translates a binding-variable id into its name through DataBindingVariables.keys. The value
     * found is cast to String and returned unchanged; no default replaces a null result, so a
     * caller has to handle null itself.
     */
    @Override
    public final String convertBrIdToString(int brId) {
        String value = (String) DataBindingVariables.keys.get(brId);
        return value;
    }

    /**
     * Reports exactly one dependency, the library's baseAdapters mapper, and sizes the list to
     * match. The runtime can consult that mapper for layouts and variable ids that this class does
     * not list.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on every call; this method caches nothing between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds bindings for indices 51 to 100 under the same tag rules as createBinding; internalId
     * is the index, not a layout id. It is private and called only from getDataBinder after the
     * null-tag check, so a null tag never reaches it. Many cases here assemble the binding from
     * mapBindings slots rather than through a (view, component) constructor.
     */
    private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
                // Index 51: (51 - 1) / 50 = 1 is what sends fragment_student_group to this method
                // rather than to createBinding.
                case LAYOUT_FRAGMENTSTUDENTGROUP: {
                    if ("layout/fragment_student_group_0".equals(tag)) {
                        return new EmptyListBinding3(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_student_group is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTUDENTLIST: {
                    if ("layout/fragment_student_list_0".equals(tag)) {
                        return new LetterIndexBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_student_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTIMEMODE: {
                    if ("layout/fragment_time_mode_0".equals(tag)) {
                        return new CalendarLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_time_mode is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTOURGUIDE: {
                    if ("layout/fragment_tour_guide_0".equals(tag)) {
                        return new StatsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tour_guide is invalid. Received: " + tag);
                }
                // The item_bill_* layouts take indices 55 to 63, and each is built by a single
                // (view, component) constructor call; none of them maps views here.
                case LAYOUT_ITEMBILLCHARTBAR: {
                    if ("layout/item_bill_chart_bar_0".equals(tag)) {
                        return new BarChartBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_bill_chart_bar is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBILLCHARTCOST: {
                    if ("layout/item_bill_chart_cost_0".equals(tag)) {
                        return new ChartItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_bill_chart_cost is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBILLCHARTCOSTBAR: {
                    if ("layout/item_bill_chart_cost_bar_0".equals(tag)) {
                        return new ChartBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_bill_chart_cost_bar is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBILLCHARTEMPTY: {
                    if ("layout/item_bill_chart_empty_0".equals(tag)) {
                        return new EmptyStateBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_bill_chart_empty is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBILLCHARTTIME: {
                    if ("layout/item_bill_chart_time_0".equals(tag)) {
                        return new ChartLessonItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_bill_chart_time is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBILLCHARTTITLE: {
                    if ("layout/item_bill_chart_title_0".equals(tag)) {
                        return new LabelTextBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_bill_chart_title is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBILLCHARTTOP: {
                    if ("layout/item_bill_chart_top_0".equals(tag)) {
                        return new SwitchItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_bill_chart_top is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBILLCOSTEMPTY: {
                    if ("layout/item_bill_cost_empty_0".equals(tag)) {
                        return new EmptyStateBinding3(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_bill_cost_empty is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBILLCOSTTITLE: {
                    if ("layout/item_bill_cost_title_0".equals(tag)) {
                        return new AppTextBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_bill_cost_title is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOURSEDETAILDATE: {
                    if ("layout/item_course_detail_date_0".equals(tag)) {
                        return new DateTimeBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_course_detail_date is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOURSERECORDS: {
                    if ("layout/item_course_records_0".equals(tag)) {
                        return new ItemCourseRecordsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_course_records is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOURSESTYLE1: {
                    if ("layout/item_course_style1_0".equals(tag)) {
                        return new CourseCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_course_style1 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOURSESTYLE2: {
                    if ("layout/item_course_style2_0".equals(tag)) {
                        return new CourseItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_course_style2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOURSESTYLE2LESSONREMIND: {
                    if ("layout/item_course_style2_lesson_remind_0".equals(tag)) {
                        return new CourseItemBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_course_style2_lesson_remind is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOURSESTYLE2REMIND: {
                    if ("layout/item_course_style2_remind_0".equals(tag)) {
                        return new CourseItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_course_style2_remind is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOURSESTYLETRY: {
                    if ("layout/item_course_style_try_0".equals(tag)) {
                        return new CourseCardBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_course_style_try is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDROPDOWNMENU: {
                    if ("layout/item_dropdown_menu_0".equals(tag)) {
                        // Two slots from SingleLinearBinding.viewIdMap: slot 0 must be a
                        // LinearLayoutCompat and slot 1 an AppCompatTextView. Only the root goes
                        // to the constructor, but both casts still run, so a type change in either
                        // slot throws ClassCastException here.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                SingleLinearBinding.viewIdMap);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        AppCompatTextView textView = (AppCompatTextView) views[1];
                        SingleLinearBinding binding = new SingleLinearBinding(component, view, rootLayout);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_dropdown_menu is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMEMPTY: {
                    if ("layout/item_empty_0".equals(tag)) {
                        // item_empty is bound by CourseItemBinding3. The other CourseItemBinding
                        // variants belong to the item_course_style2 family and to
                        // item_rv_course_student (CourseItemBinding4).
                        return new CourseItemBinding3(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGRIDGALLERY: {
                    if ("layout/item_grid_gallery_0".equals(tag)) {
                        // Four slots from SplitPanelBinding.sViewsWithIds: slot 0 is the CardView,
                        // slots 1 and 2 are image views and slot 3 is a FrameLayout. Only the card
                        // and the first image are passed to the constructor. All four casts still
                        // check their types.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                                SplitPanelBinding.sViewsWithIds);
                        FrameLayout frameLayout = (FrameLayout) views[3];
                        CardView cardView = (CardView) views[0];
                        AppCompatImageView imageView = (AppCompatImageView) views[1];
                        AppCompatImageView secondImageView = (AppCompatImageView) views[2];
                        SplitPanelBinding binding = new SplitPanelBinding(component, view, cardView, imageView);
                        // This binding's flag field is named mDirtyFlags rather than dirtyFlags;
                        // -1L sets every bit, as in the other mapped cases.
                        binding.mDirtyFlags = -1L;
                        ((CardView) binding.firstView).setTag(null);
                        // Registration follows the tag clear on the previous statement, which
                        // reaches the card through the binding's firstView field cast to CardView.
                        // That cast throws if firstView holds anything else.
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_grid_gallery is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGRIDSELECTEDIMAGE: {
                    if ("layout/item_grid_selected_image_0".equals(tag)) {
                        // Two slots from FrameImageItemBinding.sViewsWithIds, and both are passed:
                        // frame first, then image, matching slots 0 and 1.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                FrameImageItemBinding.sViewsWithIds);
                        FrameLayout frameLayout = (FrameLayout) views[0];
                        AppCompatImageView imageView = (AppCompatImageView) views[1];
                        FrameImageItemBinding binding = new FrameImageItemBinding(component, view, frameLayout,
                                imageView);
                        binding.mDirtyFlags = -1L;
                        binding.mFrameLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_grid_selected_image is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMYREMINDEMPTY: {
                    if ("layout/item_my_remind_empty_0".equals(tag)) {
                        return new AddCourseRemindBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_my_remind_empty is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMYREMINDTITLE: {
                    if ("layout/item_my_remind_title_0".equals(tag)) {
                        return new SimpleTextBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_my_remind_title is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRECORDDATE: {
                    if ("layout/item_record_date_0".equals(tag)) {
                        return new ItemDateModeBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_record_date is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRECORDEMPTY: {
                    if ("layout/item_record_empty_0".equals(tag)) {
                        return new TitleCountBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_record_empty is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRECORDERROR: {
                    if ("layout/item_record_error_0".equals(tag)) {
                        // No id table is supplied to mapBindings here, so the two slots are filled
                        // without an id-to-slot map. Slot 0 must be a FrameLayout and slot 1 a
                        // LinearLayoutCompat for the casts below to succeed.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null, null);
                        FrameLayout frameLayout = (FrameLayout) views[0];
                        LinearLayoutCompat contentLayout = (LinearLayoutCompat) views[1];
                        LoadingOverlayBinding binding = new LoadingOverlayBinding(component, view, frameLayout,
                                contentLayout);
                        binding.dirtyFlags = -1L;
                        // Two tags are cleared in this case, through the binding's rootLayout and
                        // progressView fields, where most mapped cases clear only one.
                        binding.rootLayout.setTag(null);
                        binding.progressView.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_record_error is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRECORDRECENTLYADDCOURSE: {
                    if ("layout/item_record_recently_add_course_0".equals(tag)) {
                        return new CountTextBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_record_recently_add_course is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRECORDTOP: {
                    if ("layout/item_record_top_0".equals(tag)) {
                        return new TeachModeItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_record_top is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVCOURSEATTR: {
                    if ("layout/item_rv_course_attr_0".equals(tag)) {
                        // Nine slots from EditFormBindingImpl.viewIdIndexes. The constructor order
                        // differs from slot order: after the root it takes slots 7, 3, 4, 8, 5, 6,
                        // 1, 2. Edit texts share one cast type and text views another, so
                        // reordering either list without the other swaps views silently, with no
                        // cast error.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 9, null,
                                EditFormBindingImpl.viewIdIndexes);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        AppCompatEditText editText7 = (AppCompatEditText) views[7];
                        AppCompatEditText editText3 = (AppCompatEditText) views[3];
                        AppCompatTextView textView4 = (AppCompatTextView) views[4];
                        AppCompatTextView textView8 = (AppCompatTextView) views[8];
                        AppCompatEditText editText5 = (AppCompatEditText) views[5];
                        AppCompatTextView textView6 = (AppCompatTextView) views[6];
                        AppCompatEditText editText1 = (AppCompatEditText) views[1];
                        AppCompatTextView textView2 = (AppCompatTextView) views[2];
                        EditFormBindingImpl binding = new EditFormBindingImpl(component, view, rootLayout, editText7,
                                editText3, textView4, textView8, editText5, textView6, editText1, textView2);
                        binding.dirtyFlags = -1L;
                        binding.formContainer.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_course_attr is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVCOURSEDETAILFOOTER: {
                    if ("layout/item_rv_course_detail_footer_0".equals(tag)) {
                        // item_rv_course_detail_footer uses StudentItemBindingImpl, built by
                        // constructor. The header case below uses StudentItemBinding, a different
                        // class assembled from six mapped slots.
                        return new StudentItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_course_detail_footer is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVCOURSEDETAILHEADER: {
                    if ("layout/item_rv_course_detail_header_0".equals(tag)) {
                        // Six slots from StudentItemBinding.viewIdMap. The call passes the root,
                        // then slots 2, 1, 4, 3, 5, mixing an image view, two layouts and two text
                        // views.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                                StudentItemBinding.viewIdMap);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        AppCompatImageView imageView2 = (AppCompatImageView) views[2];
                        LinearLayoutCompat layout1 = (LinearLayoutCompat) views[1];
                        LinearLayoutCompat layout4 = (LinearLayoutCompat) views[4];
                        AppCompatTextView textView3 = (AppCompatTextView) views[3];
                        AppCompatTextView textView5 = (AppCompatTextView) views[5];
                        StudentItemBinding binding = new StudentItemBinding(component, view, rootLayout, imageView2,
                                layout1, layout4, textView3, textView5);
                        binding.dirtyFlags = -1L;
                        // The tag is cleared through the binding's headerLayout field rather than
                        // a local variable, so it depends on what the constructor stored there.
                        binding.headerLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_course_detail_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVCOURSEDETAILINFO: {
                    if ("layout/item_rv_course_detail_info_0".equals(tag)) {
                        return new CourseDetailsBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_course_detail_info is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVCOURSEINFO: {
                    if ("layout/item_rv_course_info_0".equals(tag)) {
                        // Eight slots from CourseEditBinding.sViewsWithIds; after the root, the
                        // constructor takes slots 5, 6, 7, 3, 4, 2, 1. The RecyclerView sits in
                        // slot 5 and two LinearLayoutCompat views in slots 1 and 2.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                                CourseEditBinding.sViewsWithIds);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        RecyclerView recyclerView5 = (RecyclerView) views[5];
                        AppCompatEditText editText6 = (AppCompatEditText) views[6];
                        AppCompatTextView textView7 = (AppCompatTextView) views[7];
                        AppCompatEditText editText3 = (AppCompatEditText) views[3];
                        AppCompatImageView imageView4 = (AppCompatImageView) views[4];
                        LinearLayoutCompat layout2 = (LinearLayoutCompat) views[2];
                        LinearLayoutCompat layout1 = (LinearLayoutCompat) views[1];
                        CourseEditBinding binding = new CourseEditBinding(component, view, rootLayout, recyclerView5,
                                editText6, textView7, editText3, imageView4, layout2, layout1);
                        binding.mDirtyFlags = -1L;
                        // Three tags are cleared, on the binding's topLayout, bottomLayout and
                        // middleLayout fields. All three must be non-null when the constructor
                        // returns, or this sequence throws NullPointerException.
                        binding.topLayout.setTag(null);
                        binding.bottomLayout.setTag(null);
                        binding.middleLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_course_info is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVCOURSEOTHER: {
                    if ("layout/item_rv_course_other_0".equals(tag)) {
                        // Three slots from TimePickerBinding3.sViewIdMap, passed in slot order:
                        // the root layout, a SwitchButton and the app's TimeNumberPicker.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                                TimePickerBinding3.sViewIdMap);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        SwitchButton switchButton = (SwitchButton) views[1];
                        TimeNumberPicker timePicker = (TimeNumberPicker) views[2];
                        TimePickerBinding3 binding = new TimePickerBinding3(component, view, rootLayout, switchButton,
                                timePicker);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_course_other is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVCOURSESTUDENT: {
                    if ("layout/item_rv_course_student_0".equals(tag)) {
                        // Six slots passed as root, then slots 2, 1, 3, 5, 4. Slots 4 and 5 are
                        // both AppCompatTextView, so their order in the call alone decides which
                        // text view the binding receives in which parameter.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                                CourseItemBinding4.sViewsWithIds);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        AppCompatImageView imageView2 = (AppCompatImageView) views[2];
                        LinearLayoutCompat layout1 = (LinearLayoutCompat) views[1];
                        LinearLayoutCompat layout3 = (LinearLayoutCompat) views[3];
                        AppCompatTextView textView5 = (AppCompatTextView) views[5];
                        AppCompatTextView textView4 = (AppCompatTextView) views[4];
                        CourseItemBinding4 binding = new CourseItemBinding4(component, view, rootLayout, imageView2,
                                layout1, layout3, textView5, textView4);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_course_student is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVCOURSETIME: {
                    if ("layout/item_rv_course_time_0".equals(tag)) {
                        // Three slots; in this call the image from slot 2 comes before the root
                        // from slot 0, so the root is not the first view argument here.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                                CourseToolbarBinding.VIEW_IDS);
                        AppCompatImageView imageView2 = (AppCompatImageView) views[2];
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        AppCompatTextView textView1 = (AppCompatTextView) views[1];
                        CourseToolbarBinding binding = new CourseToolbarBinding(component, view, imageView2,
                                rootLayout, textView1);
                        binding.mDirtyFlags = -1L;
                        binding.mLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_course_time is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTCONTACT: {
                    if ("layout/item_rv_student_contact_0".equals(tag)) {
                        // Seven slots are mapped and all seven are cast, but the constructor takes
                        // only the root and the edit texts from slots 3 and 6. The casts on the
                        // two layouts and two text views still throw ClassCastException on a type
                        // mismatch.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                                CommonEditFormBinding.VIEW_IDS);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        AppCompatEditText editText3 = (AppCompatEditText) views[3];
                        AppCompatEditText editText6 = (AppCompatEditText) views[6];
                        LinearLayoutCompat layout1 = (LinearLayoutCompat) views[1];
                        LinearLayoutCompat layout4 = (LinearLayoutCompat) views[4];
                        AppCompatTextView textView2 = (AppCompatTextView) views[2];
                        AppCompatTextView textView5 = (AppCompatTextView) views[5];
                        CommonEditFormBinding binding = new CommonEditFormBinding(component, view, rootLayout,
                                editText3, editText6);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_contact is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTCONTACTTITLE: {
                    if ("layout/item_rv_student_contact_title_0".equals(tag)) {
                        // Two slots from ImageOnlyBinding.sViewsWithIds, both passed to the
                        // constructor; the tag is then cleared through the binding's linearLayout
                        // field.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                ImageOnlyBinding.sViewsWithIds);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        AppCompatImageView imageView = (AppCompatImageView) views[1];
                        ImageOnlyBinding binding = new ImageOnlyBinding(component, view, rootLayout, imageView);
                        binding.mDirtyFlags = -1L;
                        binding.linearLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_contact_title is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTDEF: {
                    if ("layout/item_rv_student_def_0".equals(tag)) {
                        return new ItemRvStudentDefBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_def is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTDOCCONTACT: {
                    if ("layout/item_rv_student_doc_contact_0".equals(tag)) {
                        return new ContactBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_doc_contact is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTDOCCOURSE: {
                    if ("layout/item_rv_student_doc_course_0".equals(tag)) {
                        return new LessonCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_doc_course is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTDOCHEADER: {
                    if ("layout/item_rv_student_doc_header_0".equals(tag)) {
                        return new StudentDetailBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_doc_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTDOCHOLDER: {
                    if ("layout/item_rv_student_doc_holder_0".equals(tag)) {
                        return new FrameBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_doc_holder is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTDOCRECORD: {
                    if ("layout/item_rv_student_doc_record_0".equals(tag)) {
                        return new RemarkItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_doc_record is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTDOCRECORDTITLE: {
                    if ("layout/item_rv_student_doc_record_title_0".equals(tag)) {
                        // Shaped like item_dropdown_menu, with two slots and only the root passed.
                        // Slot 1 is cast to AppCompatImageView here, not to a text view.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                SingleLinearBinding2.viewIdMap);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        AppCompatImageView imageView = (AppCompatImageView) views[1];
                        SingleLinearBinding2 binding = new SingleLinearBinding2(component, view, rootLayout);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_doc_record_title is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTEMPTY: {
                    if ("layout/item_rv_student_empty_0".equals(tag)) {
                        return new EmptyStateBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_empty is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTGROUPDEF: {
                    if ("layout/item_rv_student_group_def_0".equals(tag)) {
                        return new GroupCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_group_def is invalid. Received: " + tag);
                }
        }
        // Not reached from getDataBinder with the current table, because indices 51 to 100 each
        // have a case above. A call with any other index gets null.
        return null;
    }

    /**
     * Builds bindings for indices 101 to 123 under the same tag rules. getDataBinder would also
     * route indices 124 to 150 here, and they would fall through to null. Like the previous block,
     * it mixes constructor-only cases with cases assembled from mapBindings slots.
     */
    private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
                case LAYOUT_ITEMRVSTUDENTHEADER: {
                    if ("layout/item_rv_student_header_0".equals(tag)) {
                        // Sixteen slots from StudentFormBinding.sViewsWithIds. Slot 0 is a
                        // RelativeLayout, slot 6 a PowerSpinnerView, and slots 1 and 2 are cast
                        // only to View. The constructor takes the root plus slots 9, 3, 10, 13, 6,
                        // 11 and 14. The other slots are cast but not passed, so a type change in
                        // them still throws here.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 16, null,
                                StudentFormBinding.sViewsWithIds);
                        RelativeLayout rootLayout = (RelativeLayout) views[0];
                        AppCompatEditText editText9 = (AppCompatEditText) views[9];
                        AppCompatImageView imageView12 = (AppCompatImageView) views[12];
                        AppCompatImageView imageView3 = (AppCompatImageView) views[3];
                        AppCompatImageView imageView15 = (AppCompatImageView) views[15];
                        LinearLayoutCompat layout10 = (LinearLayoutCompat) views[10];
                        LinearLayoutCompat layout13 = (LinearLayoutCompat) views[13];
                        LinearLayoutCompat layout7 = (LinearLayoutCompat) views[7];
                        LinearLayoutCompat layout5 = (LinearLayoutCompat) views[5];
                        PowerSpinnerView spinnerView6 = (PowerSpinnerView) views[6];
                        AppCompatTextView textView4 = (AppCompatTextView) views[4];
                        AppCompatTextView textView11 = (AppCompatTextView) views[11];
                        AppCompatTextView textView14 = (AppCompatTextView) views[14];
                        AppCompatTextView textView8 = (AppCompatTextView) views[8];
                        View childView1 = (View) views[1];
                        View childView2 = (View) views[2];
                        StudentFormBinding binding = new StudentFormBinding(component, view, rootLayout, editText9,
                                imageView3, layout10, layout13, spinnerView6, textView11, textView14);
                        binding.mDirtyFlags = -1L;
                        // The tag is cleared through mRootLayout, this binding's own field name
                        // for its root; field names differ between the binding classes in this
                        // switch.
                        binding.mRootLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTOTHER: {
                    if ("layout/item_rv_student_other_0".equals(tag)) {
                        // Ten slots from CourseListBinding.sViewsWithIds; after the root, the
                        // constructor takes slots 9, 8, 6, 4, 2, 7, 5, 3. Two RecyclerViews sit in
                        // slots 9 and 7, so swapping them in the call would exchange the lists
                        // with no cast error. Slot 1, an image view, is cast but not passed.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 10, null,
                                CourseListBinding.sViewsWithIds);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        RecyclerView recyclerView9 = (RecyclerView) views[9];
                        AppCompatImageView imageView1 = (AppCompatImageView) views[1];
                        LinearLayoutCompat layout8 = (LinearLayoutCompat) views[8];
                        LinearLayoutCompat layout6 = (LinearLayoutCompat) views[6];
                        LinearLayoutCompat layout4 = (LinearLayoutCompat) views[4];
                        LinearLayoutCompat layout2 = (LinearLayoutCompat) views[2];
                        RecyclerView recyclerView7 = (RecyclerView) views[7];
                        AppCompatTextView textView5 = (AppCompatTextView) views[5];
                        AppCompatTextView textView3 = (AppCompatTextView) views[3];
                        CourseListBinding binding = new CourseListBinding(component, view, rootLayout, recyclerView9,
                                layout8, layout6, layout4, layout2, recyclerView7, textView5, textView3);
                        binding.mDirtyFlags = -1L;
                        binding.mContainer.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_other is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRVSTUDENTSPINNERDROPDOWN: {
                    if ("layout/item_rv_student_spinner_dropdown_0".equals(tag)) {
                        // Two slots from ContainerBinding.VIEW_IDS: a LinearLayoutCompat root and
                        // an AppCompatTextView, with only the root given to the constructor.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                ContainerBinding.VIEW_IDS);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
                        AppCompatTextView textView = (AppCompatTextView) views[1];
                        ContainerBinding binding = new ContainerBinding(component, view, rootLayout);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_rv_student_spinner_dropdown is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTIMEMODECOURSE: {
                    if ("layout/item_time_mode_course_0".equals(tag)) {
                        // item_time_mode_course is index 104; (104 - 1) / 50 = 2 routes it here,
                        // and CourseBarBinding is built by constructor.
                        return new CourseBarBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_time_mode_course is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWAITREMINDCOURSE: {
                    if ("layout/item_wait_remind_course_0".equals(tag)) {
                        return new CourseRemindBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_wait_remind_course is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERDATESELETION: {
                    if ("layout/recycler_date_seletion_0".equals(tag)) {
                        // Here the casts use the platform FrameLayout and TextView types, not
                        // AppCompat widgets. Only the root is passed to the constructor, although
                        // slot 1 is still cast.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                RecyclerDateSeletionBinding.viewsWithIds);
                        FrameLayout rootLayout = (FrameLayout) views[0];
                        TextView textView = (TextView) views[1];
                        RecyclerDateSeletionBinding binding = new RecyclerDateSeletionBinding(component, view,
                                rootLayout);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for recycler_date_seletion is invalid. Received: " + tag);
                }
                case LAYOUT_RVITEMALPHABET: {
                    if ("layout/rv_item_alphabet_0".equals(tag)) {
                        return new HintTextBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_alphabet is invalid. Received: " + tag);
                }
                case LAYOUT_RVITEMERRORDEF: {
                    if ("layout/rv_item_error_def_0".equals(tag)) {
                        // No id table again. Unlike the other mapped cases, the binding is created
                        // through the (view, 0, component) constructor, and the content layout is
                        // attached afterwards through mHost.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null, null);
                        // The slot is cast to FrameLayout and then stored in a View variable; the
                        // cast still checks the type even though the variable is declared more
                        // widely.
                        View rootLayout = (FrameLayout) views[0];
                        LinearLayoutCompat contentLayout = (LinearLayoutCompat) views[1];
                        ProgressLayoutBinding binding = new ProgressLayoutBinding(view, 0, component);
                        // mHost must be assigned before the cast-and-clear two statements below
                        // and before invalidateAll, because both go through mHost.
                        binding.mHost = contentLayout;
                        binding.dirtyFlags = -1L;
                        // The root's tag is cleared through the local variable, since this binding
                        // was not given the root as a separate view argument.
                        rootLayout.setTag(null);
                        ((LinearLayoutCompat) binding.mHost).setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for rv_item_error_def is invalid. Received: " + tag);
                }
                case LAYOUT_RVITEMGROUPDETAIL: {
                    if ("layout/rv_item_group_detail_0".equals(tag)) {
                        return new GroupItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_group_detail is invalid. Received: " + tag);
                }
                case LAYOUT_RVITEMGROUPSELECTED: {
                    if ("layout/rv_item_group_selected_0".equals(tag)) {
                        return new GroupItemBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_group_selected is invalid. Received: " + tag);
                }
                case LAYOUT_RVITEMGROUPTAG: {
                    if ("layout/rv_item_group_tag_0".equals(tag)) {
                        return new GroupItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_group_tag is invalid. Received: " + tag);
                }
                case LAYOUT_RVITEMSTUDENTDOCTAG: {
                    if ("layout/rv_item_student_doc_tag_0".equals(tag)) {
                        return new TagItemBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_student_doc_tag is invalid. Received: " + tag);
                }
                case LAYOUT_RVITEMSTUDENTFILTERPOPUP: {
                    if ("layout/rv_item_student_filter_popup_0".equals(tag)) {
                        return new BooleanTextBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_student_filter_popup is invalid. Received: " + tag);
                }
                case LAYOUT_RVITEMTAGCUSTOM: {
                    if ("layout/rv_item_tag_custom_0".equals(tag)) {
                        return new TagItemBinding3(view, component);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_tag_custom is invalid. Received: " + tag);
                }
                case LAYOUT_RVITEMTAGNEGATIVE: {
                    if ("layout/rv_item_tag_negative_0".equals(tag)) {
                        return new TagItemBinding4(view, component);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_tag_negative is invalid. Received: " + tag);
                }
                case LAYOUT_RVITEMTAGPOSITIVE: {
                    if ("layout/rv_item_tag_positive_0".equals(tag)) {
                        return new TagItemBinding5(view, component);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_tag_positive is invalid. Received: " + tag);
                }
                case LAYOUT_RVITERMTAGSELECTED: {
                    if ("layout/rv_item_tag_selected_0".equals(tag)) {
                        return new TagItemBinding6(view, component);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_tag_selected is invalid. Received: " + tag);
                }
                case LAYOUT_RVITERMFOCUSSCALEVIEW: {
                    if ("layout/rv_iterm_focus_scale_view_0".equals(tag)) {
                        // Two slots from FrameLayoutBinding.VIEW_IDS: a platform FrameLayout root
                        // and a TextView, with only the root passed; the tag is cleared through
                        // the binding's container field.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                FrameLayoutBinding.VIEW_IDS);
                        FrameLayout rootLayout = (FrameLayout) views[0];
                        TextView textView = (TextView) views[1];
                        FrameLayoutBinding binding = new FrameLayoutBinding(component, view, rootLayout);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for rv_iterm_focus_scale_view is invalid. Received: " + tag);
                }
                case LAYOUT_SIMPLELINEARLAYOUT: {
                    if ("layout/simple_linear_layout_0".equals(tag)) {
                        // Four slots from TripleViewBinding.VIEW_IDS. The constructor receives
                        // slot 1 (an ImageView) and then slot 0 (the LinearLayout root) in that
                        // order. Slots 2 and 3 are cast but not passed.
                        Object[] views = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                                TripleViewBinding.VIEW_IDS);
                        ImageView imageView3 = (ImageView) views[3];
                        ImageView imageView1 = (ImageView) views[1];
                        LinearLayout rootLayout = (LinearLayout) views[0];
                        TextView textView2 = (TextView) views[2];
                        TripleViewBinding binding = new TripleViewBinding(component, view, imageView1, rootLayout);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) binding.secondView).setTag(null);
                        // Registration follows the preceding clear, which casts the binding's
                        // secondView to LinearLayout. That cast throws if secondView holds any
                        // other type.
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for simple_linear_layout is invalid. Received: " + tag);
                }
                case LAYOUT_SMSCODELAYOUT: {
                    if ("layout/sms_code_layout_0".equals(tag)) {
                        return new EditFormBinding2(view, component);
                    }
                    throw new IllegalArgumentException("The tag for sms_code_layout is invalid. Received: " + tag);
                }
                case LAYOUT_STUDENTFILTERPOPUP: {
                    if ("layout/student_filter_popup_0".equals(tag)) {
                        // student_filter_popup is bound by RecyclerBindingImpl, while the per-row
                        // layout rv_item_student_filter_popup uses BooleanTextBinding.
                        return new RecyclerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for student_filter_popup is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWAGEPICKER: {
                    if ("layout/view_age_picker_0".equals(tag)) {
                        return new TimePickerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_age_picker is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWGENDERPICKER: {
                    if ("layout/view_gender_picker_0".equals(tag)) {
                        return new PickerDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_gender_picker is invalid. Received: " + tag);
                }
        }
        // Reached only for an index without a case here, such as 124 to 150. LAYOUT_INDEX holds no
        // such index, so with the current table this returns null only on a direct call.
        return null;
    }
}
