/*
 * Abstract base for list layouts that holds a FrameLayout container, a content view and an untyped
 * item variable that subclasses cast to their own type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View contentView;
    public Object mItem;

    public ListBaseBinding(Object obj, View view, FrameLayout frameLayout, View view2) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.contentView = view2;
    }
}
