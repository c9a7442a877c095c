/*
 * Binds a list row to a Remark by setting it on the row's data binding, which updates the bound
 * views.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.RemarkBinding;
import util.CommonUtils;

import com.pelnenia.mj.model.Remark;

public final class RemarkAdapter extends BaseItemViewBinder {

	public RemarkAdapter(int layoutRes) {
		super(layoutRes);
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
		CommonUtils.checkParameterNotNull(bindingViewHolder,"holder");
		CommonUtils.checkParameterNotNull(listItem,"item");

		Object data = listItem.data;

		// Items whose data is not a Remark, including null data, leave the binding's previous
		// remark in place.
		if (data instanceof Remark) {
			((RemarkBinding) bindingViewHolder.viewBinding).setRemark((Remark) data);
		}
	}
}
