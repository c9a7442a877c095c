/*
 * Declares an abstract data-binding base holding a DialogState set through setState; the
 * constructor reorders its arguments into ViewDataBinding's component, root and count order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog.DialogState;

public abstract class ViewModelBinding extends ViewDataBinding {
    public DialogState state;

    public abstract void setState(DialogState state);

    public ViewModelBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
