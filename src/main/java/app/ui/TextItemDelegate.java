/*
 * Binds one label of the student filter popup. It sets the selected state from the item's checked
 * flag. For String data, it shows the text and attaches an ItemClickListener. An empty string is
 * shown as the localized "all" label. Items whose data is not a String keep only the selected
 * state.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.binding2.ItemClickListener;
import app.databinding.SelectableLabelBinding;
import util.CommonUtils;
import com.pelnenia.mj.R;

/*筛选标签代理：空值显示为“全部”*/
public final class TextItemDelegate extends BaseItemViewBinder {

    public final StudentListFragment fragment;

    public TextItemDelegate(StudentListFragment studentListFragment) {
        super(R.layout.rv_item_student_filter_popup);
        this.fragment = studentListFragment;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ListItem listItem = (ListItem) item;
        CommonUtils.checkParameterNotNull(holder, "holder");
        CommonUtils.checkParameterNotNull(listItem, "item");
        SelectableLabelBinding selectableLabelBinding = (SelectableLabelBinding) holder.viewBinding;
        selectableLabelBinding.setSelected(listItem.checked);
        Object obj = listItem.data;
        if (obj instanceof String) {
            CharSequence text = (CharSequence) obj;
            if (text.length() == 0) {
                text = this.fragment.getString(R.string.txt_all);
                CommonUtils.checkNotNullWithSuffix(text, "getString(R.string.txt_all)");
            }
            // The cast holds in both cases, since getString also returns a String.
            String textString = (String) text;
            selectableLabelBinding.labelView.setText(textString);
            // The listener gets the raw data and the shown text separately. For the "all" option
            // these are "" and the localized label.
            selectableLabelBinding.rootLayout.setOnClickListener(new ItemClickListener(holder, this.fragment, obj, textString));
        }
    }
}
