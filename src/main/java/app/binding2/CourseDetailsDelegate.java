/*
 * Binds the course-detail row of a list. For a ListItem whose data is a Course, it sets the course
 * and the activity on the row binding. It fills a nested RecyclerView with the course's date
 * entries, with repeats by week and time removed, and routes footer clicks through
 * RowClickActions. Items whose data is not a Course leave the row unchanged.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.CourseDetailsBinding;
import app.multitype.DelegateAdapter;
import util.CommonUtils;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.ui.CMCourseDetailsActivity;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import com.pelnenia.mj.R;

public final class CourseDetailsDelegate extends BaseItemViewBinder {
    public final CMCourseDetailsActivity activity;
    /**
     * One adapter per delegate, reused by every bind, so each bind replaces its items and
     * registers DateMode again.
     */
    public final DelegateAdapter adapter3 = new DelegateAdapter();

    public CourseDetailsDelegate(CMCourseDetailsActivity cMCourseDetailsActivity) {
        super(R.layout.item_rv_course_detail_info);
        this.activity = cMCourseDetailsActivity;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(listItem, "item");
        Object obj = listItem.data;
        if (obj instanceof Course) {
            CourseDetailsBinding courseDetailsBinding = (CourseDetailsBinding) bindingViewHolder.viewBinding;
            Course course = (Course) obj;
            courseDetailsBinding.setCourse(course);
            CMCourseDetailsActivity activity = this.activity;
            courseDetailsBinding.setActivity(activity);
            DateModeDelegate dateItemDelegate2 = new DateModeDelegate();
            DelegateAdapter adapter = this.adapter3;
            adapter.register(DateMode.class, dateItemDelegate2);
            RecyclerView recyclerView = courseDetailsBinding.recyclerView;
            // Removing the item animator stops change animations when the whole list is swapped
            // below.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(adapter);
            Iterable iterable = (Iterable) course.getMDateList();
            // Keep only the first entry for each week and time.
            HashSet seen = new HashSet<>();
            ArrayList buffer = new ArrayList<>();
            for (Object element : iterable) {
                DateMode dateMode = (DateMode) element;
                Integer week = dateMode.getWeek();
                String time = dateMode.getTime();
                // Pair equality compares week and time together. For entries (2,"09:00"),
                // (3,"09:00"), (2,"09:00"), the set accepts the first two and rejects the third,
                // which is dropped.
                if (seen.add(new Pair(week, time))) {
                    buffer.add(element);
                }
            }
            // toMutableList builds a new ArrayList from the buffer, and that list becomes the
            // adapter's items.
            ArrayList dateModes = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) buffer);
            // The adapter always shows the current date list, even when it is empty.
            adapter.items = dateModes;
            // All rows are redrawn, since the item count may differ from the previous bind.
            adapter.notifyDataSetChanged();
            // Key 7 selects the RowClickActions branch, which receives the activity and the bound
            // course.
            com.google.android.material.snackbar.RowClickActions clickListener = new com.google.android.material.snackbar.RowClickActions(7, activity, obj);
            courseDetailsBinding.footerText.setOnClickListener(clickListener);
        }
    }
}
