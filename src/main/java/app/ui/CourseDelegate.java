/*
 * Binds a course card in the record list. For a Course item, it marks days in the week map from
 * DateMode.Companion.getWeekList() with the course's class times, then shows every day of that map
 * in a nested list and attaches a CourseCallback tagged "record". Items whose data is not a Course
 * leave the holder untouched. Each bind builds a new inner adapter, so a recycled card shows the
 * days of the course it is bound to now.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import course.CourseCallback;
import app.databinding.CourseItemBaseBinding;
import util.DimensionUtils;
import app.decoration.SpaceItemDecoration;
import util.CommonUtils;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.ui.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import com.pelnenia.mj.R;

public final class CourseDelegate extends BaseItemViewBinder {

    public CourseDelegate(RecordFragment recordFragment) {
        super(R.layout.item_course_style1);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ListItem listItem = (ListItem) item;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(listItem, "item");
        Object obj = listItem.data;
        if (obj instanceof Course) {
            Course course = (Course) obj;
            // The map is keyed by week number. A course date whose week has an entry copies its
            // time there and flags that day as a class day; a date whose week has no entry is
            // skipped.
            LinkedHashMap<Integer, DateMode> weekList = DateMode.Companion.getWeekList();
            for (DateMode date : course.getMDateList()) {
                DateMode dateMode1 = weekList.get(Integer.valueOf(date.getWeek()));
                if (dateMode1 != null) dateMode1.setTime(date.getTime());
                DateMode dateMode2 = weekList.get(Integer.valueOf(date.getWeek()));
                if (dateMode2 != null) {
                    dateMode2.setAttendClass(true);
                }
            }
            // The values are copied in the map's iteration order (insertion order for a
            // LinkedHashMap), so the inner list holds every day of the map, flagged or not.
            ArrayList dateModeList = new ArrayList();
            for (Map.Entry<Integer, DateMode> entry : weekList.entrySet()) {
                dateModeList.add(entry.getValue());
            }
            CourseItemBaseBinding courseItemBaseBinding = (CourseItemBaseBinding) bindingViewHolder.viewBinding;
            courseItemBaseBinding.setCourse(course);
            app.multitype.DelegateAdapter delegateAdapter = new app.multitype.DelegateAdapter();
            delegateAdapter.register(DateMode.class, new DateModeAdapter2());
            delegateAdapter.items = dateModeList;
            RecyclerView recyclerView = courseItemBaseBinding.recyclerView;
            recyclerView.setAdapter(delegateAdapter);
            // Only the first bind of a view adds the spacing. Without this check, every rebind of
            // a recycled card would stack another 4dp decoration.
            if (recyclerView.getItemDecorationCount() == 0) {
                int pixels = DimensionUtils.dpToPx(recyclerView.getContext(), 4.0);
                recyclerView.addItemDecoration(new SpaceItemDecoration(pixels));
            }
            Context context = bindingViewHolder.itemView.getContext();
            CommonUtils.checkNotNullWithSuffix(context, "holder.itemView.context");
            courseItemBaseBinding.setListener(new CourseCallback(context, "record"));
            // Applies the course and listener at once, so a recycled card does not show the
            // previous course's data for a frame.
            courseItemBaseBinding.executePendingBindings();
        }
    }
}
