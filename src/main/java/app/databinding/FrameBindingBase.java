/*
 * Abstract data-binding base for a layout with one FrameLayout, kept as container, passing zero
 * local observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    public final FrameLayout container;

    public FrameBindingBase(Object _bindingComponent, View _root
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
