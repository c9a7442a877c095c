/*
 * Abstract base for bindings that show a CourseRecord and send taps to an AddCourseRemindState.
 * Subclasses implement the two setters, which store their values in the public fields here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.AddCourseRemindState;

import com.pelnenia.mj.model.CourseRecord;

public abstract class CourseRecordBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public CourseRecord courseRecord;
    public AddCourseRemindState listener;

    public abstract void setCourseRecord(CourseRecord record);

    public abstract void setListener(AddCourseRemindState listener);

    public CourseRecordBinding(View root, int localFieldCount, Object bindingComponent) {
        // The constructor takes root, count and component in a different order from
        // ViewDataBinding and passes them on in the order the superclass expects.
        super(bindingComponent, root, localFieldCount);
    }
}
