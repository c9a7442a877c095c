package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the empty-list row. The host variable is only ever cleared; the views are
 * held by the subclass.
 */
public abstract class ListBindingBase extends ViewDataBinding {
    public Object mHost;

    public ListBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
