/*
 * Abstract binding base that holds a FragmentHolder picker variable, which subclasses assign
 * through setPicker.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog.FragmentHolder;

public abstract class PickerBinding extends ViewDataBinding {
    public FragmentHolder picker;

    public abstract void setPicker(FragmentHolder p0);

    public PickerBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
