/*
 * Binds the error row of a RecordFragment list from item_record_error. The bound item is ignored,
 * and only the progressView gets a RecordFragmentClickListener of kind 1, rebuilt on each bind.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.fragment.RecordFragment;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.databinding.LoadingBindingBase;
import app.ui.RecordFragmentClickListener;

/**
 * The error record row (item type 5). A click opens the add-course page of the fragment's mode.
 */
public final class EmptyBinder extends BaseItemViewBinder {
    public final RecordFragment fragment;

    public EmptyBinder(RecordFragment fragment) {
        super(R.layout.item_record_error);
        this.fragment = fragment;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The cast holds only for holders created from item_record_error, whose binding is a
        // LoadingBindingBase.
        LoadingBindingBase binding = (LoadingBindingBase) ((BindingViewHolder) holder).viewBinding;
        binding.progressView.setOnClickListener(new RecordFragmentClickListener(this.fragment, 1));
    }
}
