/*
 * Binds rows of the given layout without touching their views: bindViewHolder only casts the
 * holder and item and checks that both are non-null, so the layout's static content is shown as
 * is.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import util.CommonUtils;

public final class PlaceholderAdapter extends BaseItemViewBinder {

	public PlaceholderAdapter(int layoutRes) {
		super(layoutRes);
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ListItem listItem = (ListItem) item;
		CommonUtils.checkParameterNotNull(bindingViewHolder,"holder");
		CommonUtils.checkParameterNotNull(listItem,"item");
	}
}
