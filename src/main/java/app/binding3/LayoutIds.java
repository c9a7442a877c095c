/*
 * Builds, once during class initialization, a lookup from layout tag strings of the form
 * "layout/<resource name>_0" to the boxed R.layout id of that resource. Callers resolve a tag by
 * calling get on the public map with the exact string, and a tag that was never put returns null
 * rather than an id. In the code shown, entries are written only in the static block, so a read
 * through this class after initialization finds every tag listed there.
 */
package app.binding3;

import com.pelnenia.mj.R;

import java.util.HashMap;

// Layout tags mapped to their layout resource ids.
public abstract class LayoutIds {
    /**
     * The initial capacity 123 equals the number of put calls below, and HashMap rounds it up to a
     * power-of-two table. The map is declared without type arguments, so keys and values are plain
     * Objects to callers, who must cast get's result to Integer before unboxing.
     */
    public static final HashMap layouts = new HashMap(123);
    static {
        // Activity screens. Each key is the resource name with "layout/" in front and "_0" behind,
        // and it maps to the id of the same-named resource; for example
        // get("layout/activity_login_0") yields the boxed R.layout.activity_login.
        layouts.put("layout/activity_account_book_0", Integer.valueOf(R.layout.activity_account_book));
        layouts.put("layout/activity_add_course_0", Integer.valueOf(R.layout.activity_add_course));
        layouts.put("layout/activity_add_student_0", Integer.valueOf(R.layout.activity_add_student));
        layouts.put("layout/activity_app_launcher_0", Integer.valueOf(R.layout.activity_app_launcher));
        layouts.put("layout/activity_bar_chart_0", Integer.valueOf(R.layout.activity_bar_chart));
        layouts.put("layout/activity_base_0", Integer.valueOf(R.layout.activity_base));
        layouts.put("layout/activity_course_details_0", Integer.valueOf(R.layout.activity_course_details));
        layouts.put("layout/activity_course_manager_0", Integer.valueOf(R.layout.activity_course_manager));
        layouts.put("layout/activity_course_record_0", Integer.valueOf(R.layout.activity_course_record));
        layouts.put("layout/activity_course_teacher_add_0", Integer.valueOf(R.layout.activity_course_teacher_add));
        layouts.put("layout/activity_edit_remind_0", Integer.valueOf(R.layout.activity_edit_remind));
        // activity_empty is a separate resource from the item-level empty layouts further down,
        // with its own key; no tag resolves to another resource's id.
        layouts.put("layout/activity_empty_0", Integer.valueOf(R.layout.activity_empty));
        layouts.put("layout/activity_group_detail_0", Integer.valueOf(R.layout.activity_group_detail));
        layouts.put("layout/activity_lesson_details_0", Integer.valueOf(R.layout.activity_lesson_details));
        layouts.put("layout/activity_local_image_grid_0", Integer.valueOf(R.layout.activity_local_image_grid));
        layouts.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
        layouts.put("layout/activity_permission_manager_0", Integer.valueOf(R.layout.activity_permission_manager));
        layouts.put("layout/activity_student_document_0", Integer.valueOf(R.layout.activity_student_document));
        layouts.put("layout/activity_student_manager_0", Integer.valueOf(R.layout.activity_student_manager));
        layouts.put("layout/activity_tour_guide_0", Integer.valueOf(R.layout.activity_tour_guide));
        layouts.put("layout/activity_unregister_0", Integer.valueOf(R.layout.activity_unregister));
        // This entry sorts between the activity and dialog groups because the puts follow
        // alphabetical order of resource name; HashMap iteration does not keep that order, so
        // callers must not rely on entry order.
        layouts.put("layout/bottom_dialog_layout_0", Integer.valueOf(R.layout.bottom_dialog_layout));
        // Dialog layouts. A lookup must carry the full tag, so "layout/dialog_normal_0" matches
        // while "layout/dialog_normal" without the suffix returns null.
        layouts.put("layout/dialog_add_calendar_0", Integer.valueOf(R.layout.dialog_add_calendar));
        layouts.put("layout/dialog_age_number_picker_0", Integer.valueOf(R.layout.dialog_age_number_picker));
        layouts.put("layout/dialog_course_record_0", Integer.valueOf(R.layout.dialog_course_record));
        layouts.put("layout/dialog_date_time_picker_0", Integer.valueOf(R.layout.dialog_date_time_picker));
        layouts.put("layout/dialog_edit_remind_date_0", Integer.valueOf(R.layout.dialog_edit_remind_date));
        layouts.put("layout/dialog_full_access_storage_permission_0", Integer.valueOf(R.layout.dialog_full_access_storage_permission));
        layouts.put("layout/dialog_gender_picker_0", Integer.valueOf(R.layout.dialog_gender_picker));
        layouts.put("layout/dialog_group_selected_0", Integer.valueOf(R.layout.dialog_group_selected));
        layouts.put("layout/dialog_input_value_0", Integer.valueOf(R.layout.dialog_input_value));
        layouts.put("layout/dialog_mutable_student_selected_0", Integer.valueOf(R.layout.dialog_mutable_student_selected));
        layouts.put("layout/dialog_normal_0", Integer.valueOf(R.layout.dialog_normal));
        layouts.put("layout/dialog_simple_0", Integer.valueOf(R.layout.dialog_simple));
        layouts.put("layout/dialog_splash_0", Integer.valueOf(R.layout.dialog_splash));
        layouts.put("layout/dialog_student_selected_0", Integer.valueOf(R.layout.dialog_student_selected));
        layouts.put("layout/dialog_tag_selected_0", Integer.valueOf(R.layout.dialog_tag_selected));
        // Fragment layouts follow the same tag pattern. HashMap matches keys with String.equals,
        // so names are compared exactly and case-sensitively.
        layouts.put("layout/fragment_bind_phone_0", Integer.valueOf(R.layout.fragment_bind_phone));
        layouts.put("layout/fragment_chart_cost_mode_0", Integer.valueOf(R.layout.fragment_chart_cost_mode));
        layouts.put("layout/fragment_chart_time_mode_0", Integer.valueOf(R.layout.fragment_chart_time_mode));
        layouts.put("layout/fragment_cm_course_mode_0", Integer.valueOf(R.layout.fragment_cm_course_mode));
        layouts.put("layout/fragment_cm_time_mode_0", Integer.valueOf(R.layout.fragment_cm_time_mode));
        layouts.put("layout/fragment_login_0", Integer.valueOf(R.layout.fragment_login));
        layouts.put("layout/fragment_my_0", Integer.valueOf(R.layout.fragment_my));
        layouts.put("layout/fragment_my_remind_0", Integer.valueOf(R.layout.fragment_my_remind));
        layouts.put("layout/fragment_news_0", Integer.valueOf(R.layout.fragment_news));
        layouts.put("layout/fragment_record_0", Integer.valueOf(R.layout.fragment_record));
        // For example, get("layout/fragment_recycler_view_0") returns
        // Integer.valueOf(R.layout.fragment_recycler_view), and calling intValue on it gives the
        // plain resource id.
        layouts.put("layout/fragment_recycler_view_0", Integer.valueOf(R.layout.fragment_recycler_view));
        layouts.put("layout/fragment_remind_0", Integer.valueOf(R.layout.fragment_remind));
        layouts.put("layout/fragment_sms_0", Integer.valueOf(R.layout.fragment_sms));
        layouts.put("layout/fragment_student_group_0", Integer.valueOf(R.layout.fragment_student_group));
        layouts.put("layout/fragment_student_list_0", Integer.valueOf(R.layout.fragment_student_list));
        layouts.put("layout/fragment_time_mode_0", Integer.valueOf(R.layout.fragment_time_mode));
        layouts.put("layout/fragment_tour_guide_0", Integer.valueOf(R.layout.fragment_tour_guide));
        // Chart and bill list item layouts. Each distinct view type has its own entry; putting the
        // same key twice would keep only the later id, and no key below repeats.
        layouts.put("layout/item_bill_chart_bar_0", Integer.valueOf(R.layout.item_bill_chart_bar));
        layouts.put("layout/item_bill_chart_cost_0", Integer.valueOf(R.layout.item_bill_chart_cost));
        layouts.put("layout/item_bill_chart_cost_bar_0", Integer.valueOf(R.layout.item_bill_chart_cost_bar));
        layouts.put("layout/item_bill_chart_empty_0", Integer.valueOf(R.layout.item_bill_chart_empty));
        layouts.put("layout/item_bill_chart_time_0", Integer.valueOf(R.layout.item_bill_chart_time));
        layouts.put("layout/item_bill_chart_title_0", Integer.valueOf(R.layout.item_bill_chart_title));
        layouts.put("layout/item_bill_chart_top_0", Integer.valueOf(R.layout.item_bill_chart_top));
        layouts.put("layout/item_bill_cost_empty_0", Integer.valueOf(R.layout.item_bill_cost_empty));
        layouts.put("layout/item_bill_cost_title_0", Integer.valueOf(R.layout.item_bill_cost_title));
        // Course item layouts, including the style variants. Every value is read from the R.layout
        // field of the same name, so each tag tracks its resource.
        layouts.put("layout/item_course_detail_date_0", Integer.valueOf(R.layout.item_course_detail_date));
        layouts.put("layout/item_course_records_0", Integer.valueOf(R.layout.item_course_records));
        layouts.put("layout/item_course_style1_0", Integer.valueOf(R.layout.item_course_style1));
        layouts.put("layout/item_course_style2_0", Integer.valueOf(R.layout.item_course_style2));
        layouts.put("layout/item_course_style2_lesson_remind_0", Integer.valueOf(R.layout.item_course_style2_lesson_remind));
        layouts.put("layout/item_course_style2_remind_0", Integer.valueOf(R.layout.item_course_style2_remind));
        layouts.put("layout/item_course_style_try_0", Integer.valueOf(R.layout.item_course_style_try));
        layouts.put("layout/item_dropdown_menu_0", Integer.valueOf(R.layout.item_dropdown_menu));
        // item_empty stands apart from the list-specific empty rows such as item_bill_chart_empty
        // and item_record_empty; each has its own key and id.
        layouts.put("layout/item_empty_0", Integer.valueOf(R.layout.item_empty));
        layouts.put("layout/item_grid_gallery_0", Integer.valueOf(R.layout.item_grid_gallery));
        layouts.put("layout/item_grid_selected_image_0", Integer.valueOf(R.layout.item_grid_selected_image));
        layouts.put("layout/item_my_remind_empty_0", Integer.valueOf(R.layout.item_my_remind_empty));
        layouts.put("layout/item_my_remind_title_0", Integer.valueOf(R.layout.item_my_remind_title));
        // Record list item layouts. Like every group here, the keys differ only in the resource
        // name between the fixed prefix and suffix.
        layouts.put("layout/item_record_date_0", Integer.valueOf(R.layout.item_record_date));
        layouts.put("layout/item_record_empty_0", Integer.valueOf(R.layout.item_record_empty));
        layouts.put("layout/item_record_error_0", Integer.valueOf(R.layout.item_record_error));
        layouts.put("layout/item_record_recently_add_course_0", Integer.valueOf(R.layout.item_record_recently_add_course));
        layouts.put("layout/item_record_top_0", Integer.valueOf(R.layout.item_record_top));
        // Course item layouts whose resource names carry the rv infix. The tag must carry it as
        // well, so "layout/item_course_info_0" would miss while "layout/item_rv_course_info_0"
        // hits.
        layouts.put("layout/item_rv_course_attr_0", Integer.valueOf(R.layout.item_rv_course_attr));
        layouts.put("layout/item_rv_course_detail_footer_0", Integer.valueOf(R.layout.item_rv_course_detail_footer));
        layouts.put("layout/item_rv_course_detail_header_0", Integer.valueOf(R.layout.item_rv_course_detail_header));
        layouts.put("layout/item_rv_course_detail_info_0", Integer.valueOf(R.layout.item_rv_course_detail_info));
        layouts.put("layout/item_rv_course_info_0", Integer.valueOf(R.layout.item_rv_course_info));
        layouts.put("layout/item_rv_course_other_0", Integer.valueOf(R.layout.item_rv_course_other));
        layouts.put("layout/item_rv_course_student_0", Integer.valueOf(R.layout.item_rv_course_student));
        layouts.put("layout/item_rv_course_time_0", Integer.valueOf(R.layout.item_rv_course_time));
        // Student list and student document row layouts. Several names share long prefixes such as
        // item_rv_student_doc_, which matters only for readability, since lookup uses the whole
        // string.
        layouts.put("layout/item_rv_student_contact_0", Integer.valueOf(R.layout.item_rv_student_contact));
        layouts.put("layout/item_rv_student_contact_title_0", Integer.valueOf(R.layout.item_rv_student_contact_title));
        layouts.put("layout/item_rv_student_def_0", Integer.valueOf(R.layout.item_rv_student_def));
        layouts.put("layout/item_rv_student_doc_contact_0", Integer.valueOf(R.layout.item_rv_student_doc_contact));
        layouts.put("layout/item_rv_student_doc_course_0", Integer.valueOf(R.layout.item_rv_student_doc_course));
        layouts.put("layout/item_rv_student_doc_header_0", Integer.valueOf(R.layout.item_rv_student_doc_header));
        layouts.put("layout/item_rv_student_doc_holder_0", Integer.valueOf(R.layout.item_rv_student_doc_holder));
        layouts.put("layout/item_rv_student_doc_record_0", Integer.valueOf(R.layout.item_rv_student_doc_record));
        layouts.put("layout/item_rv_student_doc_record_title_0", Integer.valueOf(R.layout.item_rv_student_doc_record_title));
        layouts.put("layout/item_rv_student_empty_0", Integer.valueOf(R.layout.item_rv_student_empty));
        layouts.put("layout/item_rv_student_group_def_0", Integer.valueOf(R.layout.item_rv_student_group_def));
        layouts.put("layout/item_rv_student_header_0", Integer.valueOf(R.layout.item_rv_student_header));
        layouts.put("layout/item_rv_student_other_0", Integer.valueOf(R.layout.item_rv_student_other));
        layouts.put("layout/item_rv_student_spinner_dropdown_0", Integer.valueOf(R.layout.item_rv_student_spinner_dropdown));
        layouts.put("layout/item_time_mode_course_0", Integer.valueOf(R.layout.item_time_mode_course));
        layouts.put("layout/item_wait_remind_course_0", Integer.valueOf(R.layout.item_wait_remind_course));
        layouts.put("layout/recycler_date_seletion_0", Integer.valueOf(R.layout.recycler_date_seletion));
        // Layouts whose resource names start with rv_item sort after the item_ group. Each value
        // is again read from the R.layout field of the same name.
        layouts.put("layout/rv_item_alphabet_0", Integer.valueOf(R.layout.rv_item_alphabet));
        layouts.put("layout/rv_item_error_def_0", Integer.valueOf(R.layout.rv_item_error_def));
        layouts.put("layout/rv_item_group_detail_0", Integer.valueOf(R.layout.rv_item_group_detail));
        layouts.put("layout/rv_item_group_selected_0", Integer.valueOf(R.layout.rv_item_group_selected));
        layouts.put("layout/rv_item_group_tag_0", Integer.valueOf(R.layout.rv_item_group_tag));
        layouts.put("layout/rv_item_student_doc_tag_0", Integer.valueOf(R.layout.rv_item_student_doc_tag));
        layouts.put("layout/rv_item_student_filter_popup_0", Integer.valueOf(R.layout.rv_item_student_filter_popup));
        layouts.put("layout/rv_item_tag_custom_0", Integer.valueOf(R.layout.rv_item_tag_custom));
        layouts.put("layout/rv_item_tag_negative_0", Integer.valueOf(R.layout.rv_item_tag_negative));
        layouts.put("layout/rv_item_tag_positive_0", Integer.valueOf(R.layout.rv_item_tag_positive));
        layouts.put("layout/rv_item_tag_selected_0", Integer.valueOf(R.layout.rv_item_tag_selected));
        layouts.put("layout/rv_iterm_focus_scale_view_0", Integer.valueOf(R.layout.rv_iterm_focus_scale_view));
        // Remaining standalone layouts, still kept in alphabetical order by resource name.
        layouts.put("layout/simple_linear_layout_0", Integer.valueOf(R.layout.simple_linear_layout));
        layouts.put("layout/sms_code_layout_0", Integer.valueOf(R.layout.sms_code_layout));
        layouts.put("layout/student_filter_popup_0", Integer.valueOf(R.layout.student_filter_popup));
        layouts.put("layout/view_age_picker_0", Integer.valueOf(R.layout.view_age_picker));
        // The last entry. A layout with no put here has no tag in the map, and get returns null
        // for it.
        layouts.put("layout/view_gender_picker_0", Integer.valueOf(R.layout.view_gender_picker));
    }

}
