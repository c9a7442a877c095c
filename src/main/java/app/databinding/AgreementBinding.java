/*
 * Abstract data-binding holder for a layout with a confirm button, a check box and a title text,
 * plus an UnregisterHost variable that a concrete subclass stores and binds through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding2.UnregisterHost;

public abstract class AgreementBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;

    public UnregisterHost mItem;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    public AgreementBinding(Object _bindingComponent, View _root
        , android.widget.Button confirmButton
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        // A local field count of zero means this binding observes no observable fields, so no
        // field-change callbacks are registered for it.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.title = title;
    }

    public abstract void setItem(@Nullable UnregisterHost host);
}
