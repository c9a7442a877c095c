/*
 * Abstract binding holding a nullable Integer count that subclasses set through setCount. It
 * declares no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountBaseBinding extends ViewDataBinding {

    public Integer count;

    public CountBaseBinding(View view, int localFieldCount, Object component) {
        super(component, view, localFieldCount);
    }

    public abstract void setCount(Integer count);

}
