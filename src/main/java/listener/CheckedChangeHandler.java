package listener;

import android.view.View;

import com.pelnenia.mj.ui.AddCourseActivity;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;
import com.suke.widget.SwitchButton;

import app.databinding.TimePickerBinding2;

/**
 * The reminder switch of the lead time row: kind 1 on AddCourseActivity, any other kind on
 * TeacherAddCourseActivity. It stores is_remind (1 on, 0 off) and shows the time picker only
 * while the switch is on.
 */
public final class CheckedChangeHandler implements SwitchButton.OnCheckedChangeListener {
    public final int kind;
    public final TimePickerBinding2 binding;
    public final Object activity;

    public CheckedChangeHandler(int kind, TimePickerBinding2 binding, Object activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        Integer isRemind = isChecked ? 1 : 0;
        this.binding.timePicker.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        switch (this.kind) {
            case 1:
                ((AddCourseActivity) this.activity).setField(isRemind, "is_remind");
                return;
            default:
                ((TeacherAddCourseActivity) this.activity).updateCourseField(isRemind, "is_remind");
        }
    }
}
