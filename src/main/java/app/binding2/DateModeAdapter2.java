/*
 * Binds each DateMode in the course-time list of TeacherAddCourseActivity. The row text is the
 * mode formatted by DimensionUtils.formatDateMode, and the row's icon gets a ClickDispatcher with
 * code 0 that carries the holder, the activity and this binder.
 */
package app.binding2;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;

import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import util.DimensionUtils;
import app.databinding.ImageTextBinding;
import util.CommonUtils;

public final class DateModeAdapter2 extends SingleItemViewBinder {
    public final TeacherAddCourseActivity activity;

    public DateModeAdapter2(TeacherAddCourseActivity activity) {
        super(R.layout.item_rv_course_time);
        this.activity = activity;
    }

    @Override // app.binding.SingleItemViewBinder
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        DateMode dateMode = (DateMode) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(dateMode, "item");
        Object obj2 = bindingViewHolder.binding;
        // A binding of any other type becomes null, so the row is left unbound instead of throwing
        // a ClassCastException.
        if (!(obj2 instanceof ImageTextBinding)) {
            obj2 = null;
        }
        ImageTextBinding imageTextBinding = (ImageTextBinding) obj2;
        if (imageTextBinding != null) {
            TextView tv = imageTextBinding.mTextView;
            // The text view's own context supplies the resources used to format the mode.
            Context context = tv.getContext();
            CommonUtils.checkNotNullWithSuffix(context, "binding.tv.context");
            String formatDateMode = DimensionUtils.formatDateMode(context, dateMode);
            tv.setText(formatDateMode);
            // Passing this binder along with the activity lets the click handler reach the list as
            // well as the screen.
            imageTextBinding.mIcon.setOnClickListener(new ClickDispatcher(bindingViewHolder, this.activity, this, 0));
        }
    }
}
