/*
 * Abstract binding that only exposes the root LinearLayoutCompat of its layout, with no variables
 * and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public LinearContainerBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, 0);
        this.rootLayout = linearLayoutCompat;
    }

    public final LinearLayoutCompat rootLayout;
}
