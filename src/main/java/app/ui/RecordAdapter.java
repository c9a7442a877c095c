/*
 * Binds the header row of the record list. The background of modeRowG depends on the fragment's
 * mode, the mode is passed into the binding, and rows A to F get click listeners.
 * HomeMenuClickListener takes the holder with codes 1 and 2; RecordFragmentClickListener takes the
 * fragment with codes 2 to 5.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.binding2.HomeMenuClickListener;
import app.databinding.TeachModeBinding;
import util.CommonUtils;

import com.pelnenia.mj.ui.fragment.RecordFragment;
import com.pelnenia.mj.R;

public final class RecordAdapter extends BaseItemViewBinder {
    public final RecordFragment fragment;

    public RecordAdapter(RecordFragment recordFragment) {
        super(R.layout.item_record_top);
        this.fragment = recordFragment;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ListItem listItem = (ListItem) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(listItem, "item");
        RecordFragment recordFragment = this.fragment;
        FragmentActivity activity = recordFragment.getActivity();
        // Every use below casts the binding to TeachModeBinding, so this binder must only be given
        // holders with that binding, or the casts throw ClassCastException.
        ViewBinding binding = bindingViewHolder.binding;
        // Only the tint needs a Context; the listeners and setMode are applied even when the
        // fragment is detached.
        if (activity != null) {
            int mode = recordFragment.mode;
            // Mode 0 uses text_selected and mode 1 uses text_unselected. Any other mode leaves the
            // background as it was, which may be a colour from an earlier bind of a recycled row.
            if (mode == 0) {
                ((TeachModeBinding) binding).modeRowG.setBackgroundColor(ContextCompat.getColor(activity, R.color.text_selected));
            } else if (mode == 1) {
                ((TeachModeBinding) binding).modeRowG.setBackgroundColor(ContextCompat.getColor(activity, R.color.text_unselected));
            }
        }
        ((TeachModeBinding) binding).modeRowD.setOnClickListener(new HomeMenuClickListener(bindingViewHolder, 1));
        ((TeachModeBinding) binding).modeRowA.setOnClickListener(new HomeMenuClickListener(bindingViewHolder, 2));
        ((TeachModeBinding) binding).modeRowB.setOnClickListener(new RecordFragmentClickListener(recordFragment, 2));
        ((TeachModeBinding) binding).modeRowF.setOnClickListener(new RecordFragmentClickListener(recordFragment, 3));
        ((TeachModeBinding) binding).modeRowC.setOnClickListener(new RecordFragmentClickListener(recordFragment, 4));
        ((TeachModeBinding) binding).setMode(Integer.valueOf(recordFragment.mode));
        ((TeachModeBinding) binding).modeRowE.setOnClickListener(new RecordFragmentClickListener(recordFragment, 5));
    }
}
