/*
 * Binds DateMode items to date-mode rows for a delegate adapter. createBinding inflates the row
 * binding and wraps it in a holder, and bindViewHolder sets the DateMode on the binding and
 * applies it at once.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.databinding.DateModePickerBinding;
import app.multitype.ItemDelegate;
import util.CommonUtils;

import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.R;

public final class DateModeAdapter extends ItemDelegate {

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // This cast throws ClassCastException if the delegate is registered for an item type other
        // than DateMode.
        DateMode dateMode = (DateMode) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(dateMode, "item");
        DateModePickerBinding dateModePickerBinding = (DateModePickerBinding) bindingViewHolder.binding;
        dateModePickerBinding.setDateMode(dateMode);
        // Applying pending bindings here updates the row within this bind pass instead of on the
        // next frame.
        dateModePickerBinding.executePendingBindings();
    }

    @Override
    public final BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches the inflated row itself.
        DateModePickerBinding binding = (DateModePickerBinding) ViewDataBindingAccess.inflateInternal(layoutInflater,
                R.layout.item_record_date, viewGroup, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(binding, "inflate(inflater, parent, false)");
        return new BindingViewHolder(binding);
    }
}
