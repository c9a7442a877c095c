/*
 * Renders DateMode rows. createBinding inflates a DateModeSheetBinding, and bindViewHolder sets
 * the mode converted through DateMode.Companion.convert.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.DateMode;

import app.binding.BindingViewHolder;
import app.databinding.DateModeSheetBinding;
import app.multitype.ItemDelegate;
import util.CommonUtils;

public final class DateModeDelegate extends ItemDelegate {
    @Override
    public BindingViewHolder createBinding(LayoutInflater inflater, ViewGroup parent) {
        CommonUtils.checkParameterNotNull(parent, "parent");

        DateModeSheetBinding sheetBinding = DateModeSheetBinding.inflate(inflater, parent, false);
        CommonUtils.checkNotNullWithSuffix(sheetBinding, "inflate(inflater, parent, false)");
        return new BindingViewHolder(sheetBinding);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        DateMode dateMode = (DateMode) obj;
        CommonUtils.checkParameterNotNull(dateMode, "item");

        DateModeSheetBinding viewBinding = (DateModeSheetBinding) bindingViewHolder.binding;
        viewBinding.setDateMode(DateMode.Companion.convert(dateMode));
        // executePendingBindings applies the new value now rather than on the next frame, so a
        // recycled row does not briefly show the previous mode.
        viewBinding.executePendingBindings();
    }
}
