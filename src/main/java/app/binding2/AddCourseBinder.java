/*
 * Binds the course-info row of a multi-type list to the add-course activity's state. createBinding
 * inflates the row layout into a BindingViewHolder, and bindViewHolder then fills it: a flexbox
 * list of the activity's dateList, the course name and length fields prefilled from
 * activity.course, and text watchers and click handlers that report edits back to the activity.
 * Watchers are tracked per edit text, so a rebind swaps out the old watcher instead of stacking a
 * second one.
 */
package app.binding2;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.ui.AddCourseActivity;

import app.binding.BindingViewHolder;
import app.databinding.ListEditBinding;
import app.multitype.DelegateAdapter;
import app.multitype.ItemDelegate;
import util.CommonUtils;
import util.DimensionUtils;
import kotlin.text.StringsKt;

import java.util.Map;
import java.util.WeakHashMap;
import com.pelnenia.mj.R;

public final class AddCourseBinder extends ItemDelegate {
    public final AddCourseActivity activity;
    /**
     * Weak keys let an edit text dropped by the list be collected without an explicit remove; each
     * value is the one watcher this binder last attached to that view.
     */
    private final Map<AppCompatEditText, TextWatcher> watchers = new WeakHashMap<>();

    public AddCourseBinder(AddCourseActivity addCourseActivity) {
        this.activity = addCourseActivity;
    }

    /**
     * Stores the new watcher and detaches the one previously stored for the same view, so each
     * edit text carries at most one watcher from this binder however often the row is rebound.
     */
    private void replaceWatcher(AppCompatEditText editText, TextWatcher watcher) {
        TextWatcher old = this.watchers.put(editText, watcher);
        if (old != null) {
            editText.removeTextChangedListener(old);
        }
        editText.addTextChangedListener(watcher);
    }

    @Override // app.multitype.ItemDelegate
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object obj) {

        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        CourseItemType courseItemType = (CourseItemType) obj;
        Number number = null;
        String courseName = null;
        // Any other binding type leaves the row untouched.
        ListEditBinding listEditBinding = bindingViewHolder.viewBinding instanceof ListEditBinding ? (ListEditBinding) bindingViewHolder.viewBinding : null;
        if (listEditBinding != null) {
            // A new adapter is built on every bind and backed by the activity's dateList, so the
            // list shows the dates as they are at bind time.
            DelegateAdapter dateAdapter = new DelegateAdapter();
            dateAdapter.register(DateMode.class, new DateModeAdapter(this.activity));
            dateAdapter.setItems(this.activity.dateList);
            // Top padding is 16 dp only when there are dates to show; with an empty list it is set
            // back to 0, which also undoes the padding on a recycled row.
            if (this.activity.dateList.size() > 0) {
                RecyclerView recyclerView = listEditBinding.listView;
                CommonUtils.checkNotNullWithSuffix(recyclerView, "binding.dateList");
                Context applicationContext = this.activity.getApplicationContext();
                CommonUtils.checkNotNullWithSuffix(applicationContext, "applicationContext");
                recyclerView.setPadding(recyclerView.getPaddingLeft(), (int) DimensionUtils.dpToPx(16, applicationContext), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            } else {
                RecyclerView recyclerView2 = listEditBinding.listView;
                CommonUtils.checkNotNullWithSuffix(recyclerView2, "binding.dateList");
                recyclerView2.setPadding(recyclerView2.getPaddingLeft(), 0, recyclerView2.getPaddingRight(), recyclerView2.getPaddingBottom());
            }
            RecyclerView recyclerView3 = listEditBinding.listView;
            // The count check keeps rebinding from adding another spacing decoration to the same
            // recycled RecyclerView.
            if (recyclerView3.getItemDecorationCount() == 0) {
                SpacingDecoration spacingDecoration = new SpacingDecoration();
                spacingDecoration.spacing = 10;
                recyclerView3.addItemDecoration(spacingDecoration);
            }
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.activity.getApplicationContext());
            // Flex direction 0 and justify content 0 are Flexbox's row and flex-start values, so
            // the dates run left to right and are packed at the start.
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setJustifyContent(0);
            listEditBinding.listView.setLayoutManager(flexboxLayoutManager);
            listEditBinding.listView.setAdapter(dateAdapter);
            Course course = this.activity.course;
            if (course != null) {
                courseName = course.getCourseName();
            }
            AppCompatEditText appCompatEditText = listEditBinding.firstInput;
            // The cursor is placed at the end of the prefilled name; a null course or name leaves
            // the field as it is.
            if (courseName != null) {
                appCompatEditText.setText(courseName);
                appCompatEditText.setSelection(courseName.length());
            }
            // Each name edit goes through this watcher to CourseNameListener, which stores it as
            // the activity's "name" field.
            CourseTextWatcher nameWatcher = new CourseTextWatcher();
            nameWatcher.listener = new CourseNameListener(this.activity);
            nameWatcher.editText = appCompatEditText;
            replaceWatcher(appCompatEditText, nameWatcher);
            Course course2 = this.activity.course;
            if (course2 != null) {
                number = course2.getCourseLength();
            }
            AppCompatEditText appCompatEditText2 = listEditBinding.secondInput;
            // The length is shown only when it is positive: 45 is written as "45.0" and the unit
            // label is made visible, while zero or a negative value leaves the field empty and
            // hides the label. A null length skips the label and the focus listener altogether.
            if (number != null) {
                float floatValue = number.floatValue();
                AppCompatTextView appCompatTextView = listEditBinding.labelView;
                if (floatValue > 0.0f) {
                    appCompatEditText2.setText(String.valueOf(floatValue));
                    appCompatEditText2.setSelection(String.valueOf(floatValue).length());
                    appCompatTextView.setVisibility(View.VISIBLE);
                } else {
                    appCompatTextView.setVisibility(View.GONE);
                }
                CommonUtils.checkNotNullWithSuffix(appCompatTextView, "binding.etLengthUnit");
                AddCourseActivity.bindFocusListener(this.activity, appCompatEditText2, appCompatTextView);
            }
            CourseTextWatcher lengthWatcher = new CourseTextWatcher();
            // Length edits go to CourseFieldListener, which is built with mode 4 and this row's
            // binding.
            lengthWatcher.listener = new CourseFieldListener(this.activity, listEditBinding, 4);
            lengthWatcher.editText = appCompatEditText2;
            replaceWatcher(appCompatEditText2, lengthWatcher);
            // The row and the image share one click-handler class; the codes 16 and 3 tell the two
            // cases apart.
            listEditBinding.topLayout.setOnClickListener(new com.google.android.material.snackbar.RowClickActions(16, listEditBinding, this.activity));
            View view = listEditBinding.imageView;
            view.setOnClickListener(new com.google.android.material.snackbar.RowClickActions(3, listEditBinding, this.activity));
            if (StringsKt.contains("beta", "yumm", true)) {
                view.setOnLongClickListener(new LongClickHandler(this.activity, 0));
            }
        }
    }

    @Override // app.multitype.ItemDelegate
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        // The row is inflated with attachToParent set to false because RecyclerView adds the view
        // to the parent itself.
        ListEditBinding inflate = (ListEditBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_rv_course_info, viewGroup, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(inflate, "inflate(inflater, parent, false)");
        return new BindingViewHolder(inflate);
    }
}
