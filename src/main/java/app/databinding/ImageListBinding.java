/*
 * Abstract base for a binding that holds a LinearLayoutCompat and an AppCompatImageView, passed in
 * by the subclass, and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding extends ViewDataBinding {
    public final LinearLayoutCompat linearLayout;
    public final AppCompatImageView imageView;

    public ImageListBinding(Object bindingComponent, View root, LinearLayoutCompat linearLayout, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
    }
}
