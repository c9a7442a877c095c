/*
 * Abstract base for a binding with a FrameLayout and a LinearLayoutCompat and a nullable Integer
 * variable. Subclasses implement setValue, which stores the value in the public field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FrameIntegerBinding extends ViewDataBinding {
    public Integer value;
    public final FrameLayout frameLayout;
    public final LinearLayoutCompat linearLayout;

    public FrameIntegerBinding(Object bindingComponent, View root, FrameLayout frameLayout, LinearLayoutCompat linearLayout) {
        // Zero local fields are passed, so this binding observes no fields.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }

    public abstract void setValue(Integer value);
}
