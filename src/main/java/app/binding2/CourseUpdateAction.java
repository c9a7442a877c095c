/*
 * Success callback for saving a course from the details screen. It stores the object captured at
 * creation into the list item's data and asks the activity's adapter to rebind the row at the
 * position captured when the save started. The Course passed in is only null-checked; the item
 * receives the captured object, not this result.
 */
package app.binding2;

import app.binding.ListItem;
import util.CommonUtils;
import kotlin.jvm.internal.Lambda;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.CMCourseDetailsActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CourseUpdateAction extends Lambda implements Function1 {
    public final ListItem item;
    public final Object selected;
    public final CMCourseDetailsActivity activity;
    public final int position;

    public CourseUpdateAction(ListItem listItem, Object obj, CMCourseDetailsActivity activity, int i) {
        super(1);
        this.item = listItem;
        this.selected = obj;
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        CommonUtils.checkParameterNotNull((Course) obj, "it");
        this.item.data = this.selected;
        this.activity.adapter.notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
