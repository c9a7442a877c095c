/*
 * Abstract base for a dialog layout binding that keeps the TipDialog variable and a title
 * TextView; subclasses implement setDialog to store the dialog and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.TipDialog;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public TipDialog mDialog;
    public final TextView titleView;

    public abstract void setDialog(TipDialog tipDialog);

    public DialogBaseBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
