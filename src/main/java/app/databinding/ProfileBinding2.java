/*
 * Abstract base that keeps a root LinearLayoutCompat, an icon, two nested layouts and two text
 * views as public final fields, each set once from the constructor in parameter order. It passes
 * zero observable fields to the superclass, so it tracks no field changes. Subclasses own the view
 * mapping and the binding cycle.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat firstLayout;
    public final LinearLayoutCompat secondLayout;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;

    public ProfileBinding2(Object bindingComponent, View view, LinearLayoutCompat rootLayout, AppCompatImageView iconView, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
