/*
 * Binds the editable course row of the teacher add-course screen. For a Course item it sets the
 * row mode from the course flag and rebuilds a flex-wrapped list of the activity's date entries,
 * with repeats by week and time removed. It then fills the name and length inputs from the
 * activity's current course. The watchers, the clear button and the three option rows report back
 * to the activity. Rows are recycled, so each input keeps its watcher in its view tag, and the
 * next bind removes it before adding a new one.
 */
package app.binding2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.binding.SimpleTextWatcher;
import app.databinding.ListEditBinding;
import app.multitype.DelegateAdapter;
import util.CommonUtils;
import kotlin.jvm.internal.Ref;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import util.DimensionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import com.pelnenia.mj.R;
import android.view.View;

public final class CourseEditDelegate2 extends BaseItemViewBinder {
    public final TeacherAddCourseActivity activity;

    public CourseEditDelegate2(TeacherAddCourseActivity teacherAddCourseActivity) {
        super(R.layout.item_rv_course_info);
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
            // A Ref.IntRef, so the two FlagClickListener instances created below share one mutable
            // flag for this bind.
            Ref.IntRef currentFlag = new Ref.IntRef();
            currentFlag.element = ((Course) obj).getFlag();
            ListEditBinding listEditBinding = (ListEditBinding) bindingViewHolder.viewBinding;
            listEditBinding.setMode(currentFlag.element);
            // A new adapter on every bind, filled from activity.dateModes rather than from the
            // bound Course.
            DelegateAdapter adapter = new DelegateAdapter();
            TeacherAddCourseActivity activity = this.activity;
            adapter.register(DateMode.class, new DateModeAdapter2(activity));
            Iterable dateModels = activity.dateModes;
            // Keep only the first entry for each week and time.
            HashSet seen = new HashSet<>();
            ArrayList buffer = new ArrayList<>();
            for (Object element : dateModels) {
                DateMode dateMode = (DateMode) element;
                Integer week = dateMode.getWeek();
                String time = dateMode.getTime();
                if (seen.add(new Pair(week, time))) {
                    buffer.add(element);
                }
            }
            ArrayList dateModels2 = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) buffer);
            adapter.items = dateModels2;
            int size = dateModels2.size();
            RecyclerView recyclerView = listEditBinding.listView;
            // With at least one entry the list gets 16dp top padding; an empty list gets 0 top
            // padding. Left, right and bottom are kept as they are.
            if (size > 0) {
                CommonUtils.checkNotNullWithSuffix(recyclerView, "holder.viewBinding.dateList");
                Context applicationContext = activity.getApplicationContext();
                CommonUtils.checkNotNullWithSuffix(applicationContext, "applicationContext");
                int top = (int) DimensionUtils.dpToPx(16, applicationContext);
                recyclerView.setPadding(recyclerView.getPaddingLeft(), top, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            } else {
                CommonUtils.checkNotNullWithSuffix(recyclerView, "holder.viewBinding.dateList");
                recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            }
            // Added only when there is none, so repeated binds of a recycled row do not stack a
            // second spacing decoration.
            if (recyclerView.getItemDecorationCount() == 0) {
                SpacingDecoration2 spacingDecoration2 = new SpacingDecoration2();
                spacingDecoration2.spacing = 10;
                recyclerView.addItemDecoration(spacingDecoration2);
            }
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity.getApplicationContext());
            // In FlexboxLayoutManager, 0 is row direction and flex-start justification, so entries
            // wrap left to right.
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setJustifyContent(0);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            recyclerView.setAdapter(adapter);
            Course course = activity.course;
            // courseLength stays null when activity.course is null, which skips the whole length
            // block below.
            Number courseLength = null;
            String noteText = course != null ? course.getCourseName() : null;
            AppCompatEditText etNote = listEditBinding.firstInput;
            Object oldNoteWatcher = etNote.getTag();
            // The previous bind's watcher is removed before setText, so filling the field does not
            // fire it. The new watcher is added after setText for the same reason.
            if (oldNoteWatcher instanceof SimpleTextWatcher) {
                etNote.removeTextChangedListener((SimpleTextWatcher) oldNoteWatcher);
            }
            if (noteText != null) {
                etNote.setText(noteText);
                // Puts the cursor at the end of the inserted name.
                etNote.setSelection(noteText.length());
            }
            SimpleTextWatcher noteWatcher = new SimpleTextWatcher(activity, etNote, new NameChangeListener(activity));
            etNote.addTextChangedListener(noteWatcher);
            etNote.setTag(noteWatcher);
            Course course2 = activity.course;
            if (course2 != null) {
                courseLength = course2.getCourseLength();
            }
            AppCompatEditText etUnit = listEditBinding.secondInput;
            Object oldUnitWatcher = etUnit.getTag();
            if (oldUnitWatcher instanceof SimpleTextWatcher) {
                etUnit.removeTextChangedListener((SimpleTextWatcher) oldUnitWatcher);
            }
            if (courseLength != null) {
                float hour1 = courseLength.floatValue();
                AppCompatTextView cmUnitText = listEditBinding.labelView;
                // Only a positive length is written and shows the unit label. For example, 2
                // appears as "2.0" through String.valueOf(float). Zero or negative hides the label
                // and leaves the text as it is.
                if (hour1 > 0.0F) {
                    etUnit.setText(String.valueOf(hour1));
                    etUnit.setSelection(String.valueOf(hour1).length());
                    cmUnitText.setVisibility(View.VISIBLE);
                } else {
                    cmUnitText.setVisibility(View.GONE);
                }
                CommonUtils.checkNotNullWithSuffix(cmUnitText, "holder.viewBinding.etLengthUnit");
                // The focus listener is bound only when the course has a length value.
                TeacherAddCourseActivity.Companion.bindFocusListener(activity, etUnit, cmUnitText);
            }
            // The length watcher also gets the holder and key 4, so ClassHoursWatcher can reach
            // this row's views.
            SimpleTextWatcher unitWatcher = new SimpleTextWatcher(activity, etUnit, new ClassHoursWatcher(activity, bindingViewHolder, 4));
            etUnit.addTextChangedListener(unitWatcher);
            etUnit.setTag(unitWatcher);
            ClearClickListener clearClickListener = new ClearClickListener(bindingViewHolder, activity);
            listEditBinding.imageView.setOnClickListener(clearClickListener);
            // The top row sets flag 2 (mode 0) and the middle row sets flag 1 (mode 1). Both share
            // currentFlag.
            FlagClickListener flagClickListener = new FlagClickListener(currentFlag, bindingViewHolder, activity, 0);
            listEditBinding.topLayout.setOnClickListener(flagClickListener);
            FlagClickListener flagClickListener2 = new FlagClickListener(currentFlag, bindingViewHolder, activity, 1);
            listEditBinding.middleLayout.setOnClickListener(flagClickListener2);
            // Key 17 selects the RowClickActions branch for the bottom row, given the row binding
            // and the activity.
            listEditBinding.bottomLayout.setOnClickListener(new com.google.android.material.snackbar.RowClickActions(17, listEditBinding, activity));
        }
    }
}
