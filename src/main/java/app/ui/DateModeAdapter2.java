/*
 * Renders DateMode items in a multi-type RecyclerView with the item_record_date layout.
 * createBinding inflates the layout unattached and wraps it in a BindingViewHolder. bindViewHolder
 * casts the holder's binding back to DateModePickerBinding, so it relies on holders that came from
 * this delegate's createBinding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.model.DateMode;

import app.binding.BindingViewHolder;
import app.databinding.DateModePickerBinding;
import app.multitype.ItemDelegate;
import util.CommonUtils;

public final class DateModeAdapter2 extends ItemDelegate {
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        DateMode dateMode = (DateMode) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(dateMode, "item");
        DateModePickerBinding dateModePickerBinding = (DateModePickerBinding) bindingViewHolder.binding;
        dateModePickerBinding.setDateMode(dateMode);
        // Executes the bindings right away, so the date shown matches this item within the same
        // bind pass instead of after the next frame.
        dateModePickerBinding.executePendingBindings();
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        DateModePickerBinding dateModePickerBinding = (DateModePickerBinding) ViewDataBindingAccess.inflateInternal(layoutInflater, R.layout.item_record_date, viewGroup, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(dateModePickerBinding, "inflate(inflater, parent, false)");
        return new BindingViewHolder(dateModePickerBinding);
    }
}
