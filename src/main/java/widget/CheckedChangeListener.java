package widget;

import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.ui.EditRemindActivity;
import com.suke.widget.SwitchButton;

/**
 * The stick switch of the reminder editor: the record takes the new stick value, and the page
 * notes whether it differs from the value it opened with.
 */
public final class CheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
    public final EditRemindActivity activity;
    public final boolean initialChecked;

    public CheckedChangeListener(EditRemindActivity activity, boolean initialChecked) {
        this.activity = activity;
        this.initialChecked = initialChecked;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        CourseRecord record = this.activity.courseRecord;
        if (record != null) {
            record.setStick(isChecked ? 1 : 0);
        }
        this.activity.stickChanged = isChecked != this.initialChecked;
    }
}
