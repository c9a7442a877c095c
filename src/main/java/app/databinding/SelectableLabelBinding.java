/*
 * Abstract binding for a label row with a root layout and a text view; the Boolean selected
 * variable, which may be null, is stored and applied by a subclass through setSelected.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableLabelBinding extends ViewDataBinding {

    public Boolean selected;

    public SelectableLabelBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, AppCompatTextView textView) {
        super(obj, view, 0);
        this.rootLayout = linearLayoutCompat;
        this.labelView = textView;
    }

    public abstract void setSelected(Boolean bool);

    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView labelView;
}
