/*
 * Abstract binding for a row holding a title TextView and a SwitchButton, with a CourseRecord and
 * a RemindHost as its variables; concrete subclasses supply the two setters, and the super
 * constructor is told there are no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding2.RemindHost;
import com.suke.widget.SwitchButton;
import com.pelnenia.mj.model.CourseRecord;

public abstract class CourseSwitchBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public CourseRecord record;
    public RemindHost viewModel;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final SwitchButton switchButton;

    public CourseSwitchBindingBase(Object bindingComponent, View root, TextView titleText, SwitchButton switchButton) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.switchButton = switchButton;
    }

    public abstract void setRecord(CourseRecord record);

    public abstract void setViewModel(RemindHost viewModel);

}
