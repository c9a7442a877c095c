/*
 * Renders the course time rows on the add-course screen. Each DateMode item is turned into display
 * text by DimensionUtils.formatDateMode and shown beside an icon. The icon's click listener is
 * built from the row holder and the activity.
 */
package app.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.ui.AddCourseActivity;

import app.binding.BindingViewHolder;
import app.databinding.ImageTextBinding;
import app.multitype.ItemDelegate;
import util.DimensionUtils;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class DateModeAdapter extends ItemDelegate {
    public final AddCourseActivity activity;

    public DateModeAdapter(AddCourseActivity addCourseActivity) {
        this.activity = addCourseActivity;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        DateMode item = (DateMode) obj;
        CommonUtils.checkParameterNotNull(holder, "holder");
        CommonUtils.checkParameterNotNull(item, "item");
        ViewBinding viewBinding = holder.viewBinding;
        // A holder whose binding is not an ImageTextBinding is skipped without error, and its
        // views stay unbound.
        ImageTextBinding imageTextBinding = viewBinding instanceof ImageTextBinding ? (ImageTextBinding) viewBinding : null;
        if (imageTextBinding != null) {
            // The formatter needs a Context, which is taken from the row's own text view.
            Context context = imageTextBinding.mTextView.getContext();
            CommonUtils.checkNotNullWithSuffix(context, "binding.tv.context");
            String format = DimensionUtils.formatDateMode(context, item);
            imageTextBinding.mTextView.setText(format);
            // A new listener is set on each bind. It replaces the one left from whatever item the
            // recycled row showed before.
            com.google.android.material.snackbar.RowClickActions aVar = new com.google.android.material.snackbar.RowClickActions(4, holder, this.activity);
            imageTextBinding.mIcon.setOnClickListener(aVar);
        }
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        // Inflates item_rv_course_time without attaching it, because RecyclerView adds the view to
        // the parent itself.
        ImageTextBinding imageTextBinding = (ImageTextBinding) ViewDataBindingAccess.inflateInternal(layoutInflater, R.layout.item_rv_course_time, viewGroup, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(imageTextBinding, "inflate(inflater, parent, false)");
        return new BindingViewHolder(imageTextBinding);
    }
}
