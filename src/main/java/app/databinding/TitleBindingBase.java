package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the empty record row: a frame with a selectable container. The Integer
 * value picks the text.
 */
public abstract class TitleBindingBase extends ViewDataBinding {
    public Integer value;
    public final FrameLayout nav;
    public final LinearLayoutCompat select;

    public abstract void setValue(Integer value);

    public TitleBindingBase(Object bindingComponent, View root, FrameLayout nav, LinearLayoutCompat select) {
        super(bindingComponent, root, 0);
        this.nav = nav;
        this.select = select;
    }
}
