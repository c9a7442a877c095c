package com.google.android.material.snackbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.model.ImageDataModel;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.AddCourseActivity;
import com.pelnenia.mj.ui.AddStudentActivity;
import com.pelnenia.mj.ui.GroupDetailActivity;
import com.pelnenia.mj.ui.LocalImageGridActivity;
import com.pelnenia.mj.ui.StudentDocumentActivity;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;
import com.pelnenia.mj.widget.datettimepicker.ui.SimpleNumberPicker;

import app.multitype.ItemDelegate;
import app.binding2.TagGroupPickerClickListener;
import app.databinding.ListEditBinding;
import app.dialog.CourseViewModel;
import app.multitype.DelegateAdapter;
import util.CommonUtils;

/**
 * One click listener for many list rows; kind picks the two objects it holds and what the click
 * does.
 */
public final class RowClickActions implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public RowClickActions(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                // Clear button of the course form: empties the course name.
                ((ListEditBinding) this.first).firstInput.setText("");
                return;
            case 4: {
                // Delete icon of a lesson time in the course form: the time leaves the list.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.first;
                AddCourseActivity activity = (AddCourseActivity) this.second;
                int position = holder.getBindingAdapterPosition();
                if (position < 0 || position >= activity.dateList.size()) {
                    return;
                }
                activity.dateList.remove(position);
                RecyclerView.Adapter adapter = holder.getBindingAdapter();
                if (adapter != null) {
                    adapter.notifyItemRemoved(position);
                }
                return;
            }
            case 5:
                // A group chip of the student form: the group picker.
                new TagGroupPickerClickListener(((ItemDelegate) this.first).getAdapter(), (AddStudentActivity) this.second, 1).onClick(view);
                return;
            case 6:
                // A tag chip of the student form: the tag picker.
                new TagGroupPickerClickListener(((ItemDelegate) this.first).getAdapter(), (AddStudentActivity) this.second, 0).onClick(view);
                return;
            case 7: {
                // Footer of the teaching course details: edit the course.
                Activity activity = (Activity) this.first;
                Intent intent = new Intent(activity, TeacherAddCourseActivity.class);
                intent.putExtra("from", "");
                intent.putExtra("is_edit", true);
                intent.putExtra("serializable", (Course) this.second);
                activity.startActivity(intent);
                return;
            }
            case 8:
            case 9:
                // A student row of the course details / group details: the student's document.
                openStudentDocument((Context) this.first, ((Student) this.second).getId());
                return;
            case 10: {
                // An image of the grid: picked, handed back to the caller.
                LocalImageGridActivity activity = ((app.binding2.LocalImageAdapter) this.first).activity;
                Intent data = new Intent();
                data.setData(((ImageDataModel) this.second).getUri());
                activity.setResult(-1, data);
                activity.finish();
                return;
            }
            case 11: {
                // A student of the single-student picker: picked, the dialog closes.
                CourseViewModel dialog = (CourseViewModel) this.second;
                if (dialog.selectionListener != null) {
                    dialog.selectionListener.onStudentPicked((Student) this.first);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 12: {
                // A group of the group list: its details (/app/group_detail).
                Context context = view.getContext();
                Intent intent = new Intent(context, GroupDetailActivity.class);
                intent.putExtra("gid", ((Group) this.second).getId());
                context.startActivity(intent);
                return;
            }
            case 13:
                // A student of the student list: the student's document.
                openStudentDocument(view.getContext(), ((Student) this.second).getId());
                return;
            case 15: {
                // Right button of the date-time picker: the picked date and time.
                SimpleNumberPicker picker = (SimpleNumberPicker) this.first;
                // the picked day at the hour and minute on the wheels
                picker.selectedCalendar.set(java.util.Calendar.HOUR_OF_DAY, picker.hour);
                picker.selectedCalendar.set(java.util.Calendar.MINUTE, picker.minute);
                picker.selectedCalendar.set(java.util.Calendar.SECOND, 0);
                if (picker.dateTimeListener != null) {
                    picker.dateTimeListener.onDateTimeSelected(picker.selectedCalendar);
                }
                // With the weekday column shown, the weekday (1 Sunday .. 7 Saturday), hour and
                // minute go to the week-time listener, with the weekday's label.
                if (picker.showWeek && picker.dateHelper != null) {
                    String[] labels = picker.getResources().getStringArray(com.pelnenia.mj.R.array.WeekDaysStr);
                    picker.dateHelper.onWeekTimeSelected(picker.week, picker.hour, picker.minute, labels[picker.week - 1]);
                }
                return;
            }
            case 16: {
                // Lesson-times row of the course form: the week-time picker; a pick joins the
                // activity's dateList (DateSelectListener).
                AddCourseActivity activity = (AddCourseActivity) this.second;
                app.picker.DateTimeDialog dialog = new app.picker.DateTimeDialog(activity);
                dialog.weekTimeListener = new app.binding2.DateSelectListener(activity);
                dialog.show();
                return;
            }
            case 17: {
                // Lesson-times row of the teaching course form: the week-time picker; a pick joins
                // the activity's dateModes and the course (DateTimeSelectionListener kind 0).
                com.pelnenia.mj.ui.TeacherAddCourseActivity activity = (com.pelnenia.mj.ui.TeacherAddCourseActivity) this.second;
                app.picker.DateTimeDialog dialog = new app.picker.DateTimeDialog(activity);
                dialog.weekTimeListener = new app.binding2.DateTimeSelectionListener(activity, 0);
                dialog.show();
                return;
            }
            default:
                return;
        }
    }

    /** /app/student_doc for the student sid. */
    public static void openStudentDocument(Context context, int sid) {
        CommonUtils.checkParameterNotNull(context, "context");
        Intent intent = new Intent(context, StudentDocumentActivity.class);
        intent.putExtra("sid", sid);
        context.startActivity(intent);
    }
}
