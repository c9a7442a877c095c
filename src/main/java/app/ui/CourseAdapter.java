/*
 * Binds one course row. It sets the Course on the item binding, takes the full week from
 * DateMode.Companion.getWeekList(), and copies the course's times and attendance onto the matching
 * days. It then shows that week in a nested RecyclerView through a new DelegateAdapter with
 * DateModeAdapter. Items whose data is not a Course are left untouched.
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
import app.multitype.DelegateAdapter;
import util.CommonUtils;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.DateMode;

import app.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import com.pelnenia.mj.R;

public final class CourseAdapter extends BaseItemViewBinder {

    public CourseAdapter(CourseManageFragment courseManageFragment) {
        super(R.layout.item_course_style1);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ListItem listItem = (ListItem) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(listItem, "item");
        Object data = listItem.data;
        if (data instanceof Course) {
            CourseItemBaseBinding binding = (CourseItemBaseBinding) bindingViewHolder.binding;
            binding.setCourse((Course) data);
            final RecyclerView recyclerView = binding.recyclerView;
            // The insertion order of this LinkedHashMap sets the order of the day rows in the
            // nested list.
            LinkedHashMap<Integer, DateMode> weekList = DateMode.Companion.getWeekList();
            // Copy the course's times onto the full week and flag the days with a class.
            for (final DateMode dateMode : ((Course) data).getMDateList()) {
                // A course day whose week key is missing from weekList is skipped by both null
                // checks. Example: a course with an entry for week 3 sets entry 3's time and its
                // attend flag, and every other day keeps its defaults.
                DateMode dateMode2 = weekList.get(dateMode.getWeek());
                if (dateMode2 != null) {
                    dateMode2.setTime(dateMode.getTime());
                }
                DateMode attended = weekList.get(dateMode.getWeek());
                if (attended != null) {
                    attended.setAttendClass(true);
                }
            }
            // Flattens the week map into a list in map order, because the nested adapter takes a
            // list of items.
            final ArrayList dateMods = new ArrayList();
            for (Map.Entry<Integer, DateMode> mDateModes : weekList.entrySet()) {
                dateMods.add(mDateModes.getValue());
            }
            binding.setCourse((Course) data);
            {
                Context context = bindingViewHolder.itemView.getContext();
                CommonUtils.checkNotNullWithSuffix(context, "holder.itemView.context");
                // The callback gets the row's own context and the "course_model" key; it is set as
                // the binding's listener.
                CourseCallback callback = new CourseCallback(context, "course_model");
                binding.setListener(callback);
                // Applies the pending binding changes at once instead of on the next frame, so a
                // recycled row does not briefly show the previous course.
                binding.executePendingBindings();
                final DelegateAdapter courseAdapter = new DelegateAdapter();
                courseAdapter.register(DateMode.class, new DateModeAdapter());
                courseAdapter.items = dateMods;
                // Recycled RecyclerViews keep their decorations, so the spacing is added only
                // once; adding it on every bind would stack the gaps.
                if (recyclerView.getItemDecorationCount() == 0) {
                    // Converts 4 dp to pixels; at density 3 this is 12 px.
                    final int spacingPx = DimensionUtils.dpToPx(recyclerView.getContext(), 4.0d);
                    recyclerView.addItemDecoration(new SpaceItemDecoration(spacingPx));
                }
                recyclerView.setAdapter(courseAdapter);
            }
        }
    }
}
