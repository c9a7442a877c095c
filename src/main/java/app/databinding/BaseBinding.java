/*
 * Abstract data-binding base whose constructor reorders view, layout ID and component into the
 * order the superclass takes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public BaseBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
