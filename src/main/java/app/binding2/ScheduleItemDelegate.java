package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.binding.SimpleTextWatcher;
import app.databinding.RegisterFormBinding;
import java.util.WeakHashMap;
import util.CommonUtils;

/**
 * Binds the class-hours and cost row of the teacher's add-course form: each of the four inputs is
 * prefilled from the activity's course and reports its edits through ClassHoursWatcher (0 total
 * hours, 1 used hours, 2 hours per lesson, 3 total cost). Items whose data is not a Course are left
 * untouched.
 */
public final class ScheduleItemDelegate extends BaseItemViewBinder {
    public final TeacherAddCourseActivity activity;
    private final WeakHashMap<AppCompatEditText, SimpleTextWatcher> watchers = new WeakHashMap<>();

    public ScheduleItemDelegate(TeacherAddCourseActivity teacherAddCourseActivity) {
        super(R.layout.item_rv_course_attr);
        this.activity = teacherAddCourseActivity;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(listItem, "item");
        Object obj = listItem.data;
        if (obj instanceof Course) {
            Course course = (Course) obj;
            RegisterFormBinding binding = (RegisterFormBinding) bindingViewHolder.viewBinding;
            bindField(binding, binding.editFourth, binding.labelFourth, course.getCourseTotalHours(), 0);
            bindField(binding, binding.editSecond, binding.labelFirst, course.getCourseUsedHours(), 1);
            bindField(binding, binding.editThird, binding.labelThird, course.getCourseSingleUse(), 2);
            bindField(binding, binding.editFirst, binding.labelSecond, course.getTotalCost(), 3);
            binding.editFirst.setOnEditorActionListener(new EditorActionHandler(binding, 0));
        }
    }

    /**
     * A positive value is written with the cursor at its end and its unit label shown; zero or less
     * hides the label. The watcher is added either way.
     */
    public final void bindField(RegisterFormBinding binding, AppCompatEditText editText, AppCompatTextView unitView, Number value, int type) {
        TeacherAddCourseActivity activity = this.activity;
        SimpleTextWatcher previous = watchers.remove(editText);
        if (previous != null) {
            editText.removeTextChangedListener(previous);
        }
        if (value != null) {
            float num = value.floatValue();
            if (num > 0.0f) {
                editText.setText(String.valueOf(num));
                editText.setSelection(String.valueOf(num).length());
                unitView.setVisibility(View.VISIBLE);
            } else {
                unitView.setVisibility(View.GONE);
            }
            TeacherAddCourseActivity.Companion.bindFocusListener(activity, editText, unitView);
        }
        SimpleTextWatcher watcher = new SimpleTextWatcher(activity, editText, new ClassHoursWatcher(activity, binding, type));
        watchers.put(editText, watcher);
        editText.addTextChangedListener(watcher);
    }
}
