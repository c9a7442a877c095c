/*
 * Abstract base for bindings with a single String title variable, held in mTitle and stored by a
 * subclass through setTitle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;

    public String mTitle;

    public abstract void setTitle(@Nullable String title);

    public TitleBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
