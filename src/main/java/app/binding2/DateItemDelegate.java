/*
 * Multi-type list delegate for DateMode items. createBinding inflates item_course_detail_date with
 * the default data binding component and wraps it in a BindingViewHolder. bindViewHolder sets the
 * result of DateMode.Companion.convert on that binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.databinding.DateModeSheetBinding;
import app.multitype.ItemDelegate;
import util.CommonUtils;
import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.R;

public final class DateItemDelegate extends ItemDelegate {
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        DateMode dateMode = (DateMode) item;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(dateMode, "item");
        DateModeSheetBinding dateModeSheetBinding = (DateModeSheetBinding) bindingViewHolder.viewBinding;
        dateModeSheetBinding.setDateMode(DateMode.Companion.convert(dateMode));
        // executePendingBindings applies the new value at once instead of on the next frame, so
        // the recycled row shows its new content straight away.
        dateModeSheetBinding.executePendingBindings();
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater inflater, ViewGroup parent) {
        CommonUtils.checkParameterNotNull(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the view itself.
        DateModeSheetBinding inflate = (DateModeSheetBinding) ViewDataBindingAccess.inflateInternal(inflater, R.layout.item_course_detail_date, parent, false,
                DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(inflate, "inflate(inflater, parent, false)");
        return new BindingViewHolder(inflate);
    }
}
