/*
 * Abstract binding base without view fields. Its two constructors differ in whether the
 * observed-field count given to ViewDataBinding is fixed at 0 or supplied by the caller.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public Object mHost;
    public Object mTarget;

    public PlainBinding(Object obj, View target, View host) {
        super(obj, target, 0);
    }

    public PlainBinding(View target, int localFlags, Object obj) {
        super(obj, target, localFlags);
    }
}
