/*
 * Binds each Tag to an rv_item_tag_positive row in TagPickerDialog and sets a TagClickListener on
 * the row's layout.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import app.databinding.TagBinding3;

import com.pelnenia.mj.model.Tag;

/**
 * 标签列表项绑定器：绑定标签数据并设置点击事件。
 */
public final class TagItemAdapter extends SingleItemViewBinder {
    public final TagPickerDialog fragment;

    public TagItemAdapter(TagPickerDialog fragment) {
        super(R.layout.rv_item_tag_positive);
        this.fragment = fragment;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder<TagBinding3> viewHolder = (BindingViewHolder<TagBinding3>) holder;
        Tag tag = (Tag) item;
        // 绑定标签数据到视图模型
        viewHolder.getViewBinding().setTag4(tag);
        
        // 添加标签点击事件监听器
        int position = viewHolder.getBindingAdapterPosition();
        // The listener gets the dialog, the position read at bind time, the tag and action 2; it
        // is replaced on each rebind, so a recycled row reports its current tag.
        viewHolder.getViewBinding().mLayout.setOnClickListener(new TagClickListener(fragment, position, tag, 2));
    }
}
