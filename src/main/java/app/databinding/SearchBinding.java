/*
 * Declares a search-style layout with an icon, an edit field and a text view, plus an input dialog
 * as its view model, which subclasses set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialog.InputDialog;

public abstract class SearchBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatEditText editText;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public InputDialog viewModel;

    /**
     * Constructor order is image, edit text, then text view, which differs from the field order,
     * so callers must follow this order.
     */
    public SearchBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 0);
        this.imageView = appCompatImageView;
        this.editText = appCompatEditText;
        this.textView = appCompatTextView;
    }

    public abstract void setViewModel(InputDialog inputDialog);
}
