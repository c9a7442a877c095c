/*
 * Abstract binding with one String variable, text, whose setter subclasses implement; the
 * constructor reorders its arguments into ViewDataBinding's component, root and field-count order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    public String text;

    public abstract void setText(String text);

    public LabelBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
