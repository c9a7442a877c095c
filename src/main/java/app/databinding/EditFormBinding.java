/*
 * Abstract binding base for a form made of a container layout and name and phone edit fields;
 * subclasses pass these views in, and no observable fields are declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText phoneInput;

    public EditFormBinding(Object bindingComponent, View root, LinearLayoutCompat container, AppCompatEditText nameInput, AppCompatEditText phoneInput) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
    }
}
