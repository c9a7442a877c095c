/*
 * Binds a Course row in the remind-style card layout and sends taps on the row's container to a
 * RecordClickListener built from the owning RecordFragment with mode 1.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.fragment.RecordFragment;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.CourseBinding2;
import com.pelnenia.mj.R;

public final class CourseCardBinder extends BaseItemViewBinder {
    public final RecordFragment fragment;

    public CourseCardBinder(RecordFragment fragment) {
        super(R.layout.item_course_style2_remind);
        this.fragment = fragment;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
        Object obj = listItem.data;
        // Only Course data is bound. Any other data leaves the row as it is, so a recycled view
        // keeps whatever it last showed.
        if (obj instanceof Course) {
            ((CourseBinding2) bindingViewHolder.viewBinding).setCourse((Course) obj);
            ((CourseBinding2) bindingViewHolder.viewBinding).container.setOnClickListener(new RecordClickListener(this.fragment, obj, 1));
        }
    }
}
