/*
 * Abstract binding that only holds two views, firstView and secondView, for a subclass; it has no
 * variables and passes zero local fields to the library base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPairBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View firstView;
    @NonNull
    public final android.view.View secondView;
    public ViewPairBinding(Object _bindingComponent, View _root
        , android.view.View firstView
        , android.view.View secondView
    ) {
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
