/*
 * Abstract binding that keeps only a reference to a title text view given by its subclass, with no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public TitleTextBinding(Object component, View view, AppCompatTextView titleText) {
        super(component, view, 0);

        this.titleText = titleText;
    }

}
