/*
 * Binds the course form row of AddCourseActivity's list. createBinding inflates a
 * RegisterFormBinding, and bindViewHolder fills its four number fields from the activity's current
 * course. Each field follows the same steps. When the course value is positive it is prefilled and
 * its unit label shown; when the value is zero or less the label is hidden. The activity's focus
 * listener is then hooked up. A CourseTextWatcher is always attached, and its CourseFieldListener
 * index, 0 to 3, tells the activity which field changed. The course is read from the activity at
 * bind time, so a course set after binding is not prefilled.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.AddCourseActivity;

import app.binding.BindingViewHolder;
import app.databinding.RegisterFormBinding;
import app.multitype.ItemDelegate;
import util.CommonUtils;

public final class CourseEditDelegate extends ItemDelegate {
    public final AddCourseActivity activity;

    public CourseEditDelegate(AddCourseActivity addCourseActivity) {
        activity = addCourseActivity;
    }

    @Override
    public BindingViewHolder createBinding(LayoutInflater inflater, ViewGroup parent) {
        CommonUtils.checkParameterNotNull(parent, "parent");

        // Passing false leaves attaching the row to RecyclerView, which does not accept rows
        // attached at inflate time.
        RegisterFormBinding formBinding = RegisterFormBinding.inflate(inflater, parent, false);
        CommonUtils.checkNotNullWithSuffix(formBinding, "inflate(inflater, parent, false)");
        return new BindingViewHolder(formBinding);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CourseItemType courseItemType = (CourseItemType) obj;
        CommonUtils.checkParameterNotNull(courseItemType, "item");

        ViewBinding viewBinding = bindingViewHolder.binding;

        // Rows whose holder carries some other binding are left untouched.
        RegisterFormBinding registerFormBinding = (RegisterFormBinding) (!(viewBinding instanceof RegisterFormBinding) ? null : viewBinding);
        if (registerFormBinding == null) return;

        RegisterFormBinding binding = (RegisterFormBinding) viewBinding;
        AddCourseActivity addCourseActivity = activity;

        Course course = addCourseActivity.course;
        // A missing course or a null value skips the prefill, the label change and the focus
        // hookup, but the watcher below is still attached.
        Number courseTotalHours = course != null ? course.getCourseTotalHours() : null;

        if (courseTotalHours != null) {
            float num = courseTotalHours.floatValue();

            if (num > 0.0f) {
                // Example: 12 hours becomes "12.0" through String.valueOf(float), and the cursor
                // moves to index 4, the end of that text.
                binding.editFourth.setText(String.valueOf(num));
                AppCompatEditText editText = binding.editFourth;
                editText.setSelection(String.valueOf(num).length());

                binding.labelFourth.setVisibility(View.VISIBLE);
            } else {
                binding.labelFourth.setVisibility(View.GONE);
            }

            AppCompatEditText editText = binding.editFourth;
            AppCompatTextView appCompatTextView = binding.labelFourth;

            CommonUtils.checkNotNullWithSuffix(appCompatTextView, "binding.etTotalCountsUnit");

            AddCourseActivity.bindFocusListener(addCourseActivity, editText, appCompatTextView);
        }

        // The watcher is attached after the prefill, so the setText above does not reach this
        // watcher. Index 0 pairs with editFourth, the field prefilled from total hours.
        CourseTextWatcher listener3 = new CourseTextWatcher();
        listener3.listener = new CourseFieldListener(addCourseActivity, binding, 0);
        listener3.editText = binding.editFourth;
        binding.editFourth.addTextChangedListener(listener3);

        Course course2 = addCourseActivity.course;
        Number courseUsedHours = course2 != null ? course2.getCourseUsedHours() : null;

        // Used hours go into editSecond but pair with labelFirst; field and label suffixes differ
        // here and below.
        AppCompatEditText et_second = binding.editSecond;
        if (courseUsedHours != null) {
            float num = courseUsedHours.floatValue();
            AppCompatTextView appCompatTextView = binding.labelFirst;

            if (num > 0.0f) {
                et_second.setText(String.valueOf(num));
                et_second.setSelection(String.valueOf(num).length());

                appCompatTextView.setVisibility(View.VISIBLE);
            } else {
                appCompatTextView.setVisibility(View.GONE);
            }

            CommonUtils.checkNotNullWithSuffix(appCompatTextView, "binding.etCostCountsUnit");
            AddCourseActivity.bindFocusListener(addCourseActivity, et_second, appCompatTextView);
        }

        // Index 1 identifies editSecond, the used-hours field.
        CourseTextWatcher listener2 = new CourseTextWatcher();
        listener2.listener = new CourseFieldListener(addCourseActivity, binding, 1);
        listener2.editText = et_second;
        et_second.addTextChangedListener(listener2);

        Course course3 = addCourseActivity.course;
        Number courseSingleUse = course3 != null ? course3.getCourseSingleUse() : null;

        // Single use goes into editThird with labelThird, and its watcher index is 2.
        AppCompatEditText et_third = binding.editThird;
        if (courseSingleUse != null) {
            float num = courseSingleUse.floatValue();
            AppCompatTextView appCompatTextView = binding.labelThird;

            if (num > 0.0f) {
                et_third.setText(String.valueOf(num));
                et_third.setSelection(String.valueOf(num).length());

                appCompatTextView.setVisibility(View.VISIBLE);
            } else {
                appCompatTextView.setVisibility(View.GONE);
            }

            CommonUtils.checkNotNullWithSuffix(appCompatTextView, "binding.etSingleCostUnit");

            AddCourseActivity.bindFocusListener(addCourseActivity, et_third, appCompatTextView);
        }

        CourseTextWatcher listener4 = new CourseTextWatcher();
        listener4.listener = new CourseFieldListener(addCourseActivity, binding, 2);
        listener4.editText = et_third;
        et_third.addTextChangedListener(listener4);

        Course course4 = addCourseActivity.course;
        Number totalCost = course4 != null ? course4.getTotalCost() : null;

        // Total cost goes into editFirst with labelSecond, and its watcher index is 3.
        AppCompatEditText et_first = binding.editFirst;

        if (totalCost != null) {
            float num = totalCost.floatValue();
            AppCompatTextView appCompatTextView = binding.labelSecond;

            if (num > 0.0f) {
                et_first.setText(String.valueOf(num));
                et_first.setSelection(String.valueOf(num).length());

                appCompatTextView.setVisibility(View.VISIBLE);
            } else {
                appCompatTextView.setVisibility(View.GONE);
            }

            CommonUtils.checkNotNullWithSuffix(appCompatTextView, "binding.etCostUnit");
            AddCourseActivity.bindFocusListener(addCourseActivity, et_first, appCompatTextView);
        }

        CourseTextWatcher listener5 = new CourseTextWatcher();
        listener5.listener = new CourseFieldListener(addCourseActivity, binding, 3);
        listener5.editText = et_first;
        et_first.addTextChangedListener(listener5);

        // Only editFirst gets an editor-action handler; EditorActionHandler receives the whole
        // binding with kind 0.
        et_first.setOnEditorActionListener(new EditorActionHandler(binding, 0));
    }
}
