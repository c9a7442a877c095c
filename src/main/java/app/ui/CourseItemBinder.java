/*
 * Binds a Course row in the base course layout. Only the media cover is tappable, and its taps go
 * to a RecordClickListener built from the owning fragment with mode 0.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.fragment.RecordFragment;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.CourseBaseBinding;
import com.pelnenia.mj.R;

public final class CourseItemBinder extends BaseItemViewBinder {
    public final BaseFragment fragment;

    public CourseItemBinder(BaseFragment fragment) {
        super(R.layout.item_course_style2);
        this.fragment = fragment;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
        Object obj = listItem.data;
        // Data that isn't a Course leaves the row unbound, so a recycled view keeps its old
        // content.
        if (obj instanceof Course) {
            ((CourseBaseBinding) bindingViewHolder.viewBinding).setCourse((Course) obj);
            ((CourseBaseBinding) bindingViewHolder.viewBinding).mediaCover.setOnClickListener(new RecordClickListener(this.fragment, obj, 0));
        }
    }
}
