/*
 * Click listener for the two flag rows of the course edit row. Mode 0 selects flag 2 and any other
 * mode selects flag 1. Either way, the shared IntRef, the row binding's mode and the activity's
 * "flag" field all get the same new value.
 */
package app.binding2;

import android.view.View;

import app.binding.BindingViewHolder;
import app.databinding.ListEditBinding;
import util.CommonUtils;
import kotlin.jvm.internal.Ref;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;

public final class FlagClickListener implements View.OnClickListener {
    /**
     * 0 selects flag 2; any other value selects flag 1.
     */
    public final int mode;

    /**
     * Created once per bind by CourseEditDelegate2 and shared by both flag rows, so it holds the
     * latest choice for that row.
     */
    public final Ref.IntRef flag;

    public final BindingViewHolder holder;

    public final TeacherAddCourseActivity activity;

    public FlagClickListener(Ref.IntRef flag, BindingViewHolder holder, TeacherAddCourseActivity activity, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.holder = holder;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.mode;
        TeacherAddCourseActivity teacherAddCourseActivity = this.activity;
        BindingViewHolder holder = this.holder;
        Ref.IntRef flagHolder = this.flag;
        switch (i2) {
            case 0:
                CommonUtils.checkParameterNotNull(flagHolder, "$currentFlag");
                CommonUtils.checkParameterNotNull(holder, "$holder");
                CommonUtils.checkParameterNotNull(teacherAddCourseActivity, "this$0");
                // The shared Ref.IntRef is updated first, so the other listener built on the same
                // holder sees this choice. The binding and the "flag" field then get the same
                // value.
                flagHolder.element = 2;
                ((ListEditBinding) holder.viewBinding).setMode(2);
                teacherAddCourseActivity.updateCourseField(flagHolder.element, "flag");
                return;
            default:
                CommonUtils.checkParameterNotNull(flagHolder, "$currentFlag");
                CommonUtils.checkParameterNotNull(holder, "$holder");
                CommonUtils.checkParameterNotNull(teacherAddCourseActivity, "this$0");
                // Same three steps as mode 0, with flag 1.
                flagHolder.element = 1;
                ((ListEditBinding) holder.viewBinding).setMode(1);
                teacherAddCourseActivity.updateCourseField(flagHolder.element, "flag");
                return;
        }
    }
}
