package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the student document placeholder row: a FrameLayout root with no views or
 * variables of its own.
 */
public abstract class FrameBinding extends ViewDataBinding {
    public FrameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
