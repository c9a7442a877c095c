package app.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the binding of one row. viewBinding and binding are the same object; the item view is the
 * binding's root.
 */
public class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB viewBinding;
    public final VB binding;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.viewBinding = binding;
        this.binding = binding;
    }

    public final VB getViewBinding() {
        return this.viewBinding;
    }
}
