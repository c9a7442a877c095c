/*
 * Abstract base for the add-course-remind binding: it holds the bound remind state in a public
 * field and declares the setter that subclasses implement to store it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.AddCourseRemindState;

public abstract class AddCourseRemindBaseBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;

    /**
     * Read at click time by the concrete binding, so it may change at any moment without rewiring
     * views.
     */
    public AddCourseRemindState mRemindState;

    public AddCourseRemindBaseBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRemindState(@Nullable AddCourseRemindState remindState);
}
