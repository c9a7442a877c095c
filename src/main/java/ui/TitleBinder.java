package ui;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.fragment.RecordFragment;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.databinding.TitleBindingBase;
import app.ui.RecordFragmentClickListener;

/**
 * The empty record row (item type 0). Its text follows the fragment's course mode, and its button
 * opens the add-course page of that mode.
 */
public final class TitleBinder extends BaseItemViewBinder {
    public final RecordFragment fragment;

    public TitleBinder(RecordFragment fragment) {
        super(R.layout.item_record_empty);
        this.fragment = fragment;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        TitleBindingBase binding = (TitleBindingBase) ((BindingViewHolder) holder).viewBinding;
        binding.setValue(Integer.valueOf(this.fragment.mode));
        binding.select.setOnClickListener(new RecordFragmentClickListener(this.fragment, 0));
    }
}
