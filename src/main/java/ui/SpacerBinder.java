/*
 * Binds the recently-added header row of a RecordFragment list and ignores the bound item. The
 * fragment's mode is read on every bind, so a changed mode shows once the row is bound again.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.fragment.RecordFragment;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.databinding.CountBaseBinding;

/**
 * The "recently added" row above the records (item type 2). Its text follows the fragment's
 * course mode.
 */
public final class SpacerBinder extends BaseItemViewBinder {
    public final RecordFragment fragment;

    public SpacerBinder(RecordFragment fragment) {
        super(R.layout.item_record_recently_add_course);
        this.fragment = fragment;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        CountBaseBinding binding = (CountBaseBinding) ((BindingViewHolder) holder).viewBinding;
        // The mode is boxed because the binding's setter takes an Integer.
        binding.setCount(Integer.valueOf(this.fragment.mode));
    }
}
