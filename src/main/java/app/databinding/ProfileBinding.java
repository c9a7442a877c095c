/*
 * Declares the views of a profile layout: a button, an image, four custom linear layout rows, a
 * title text and an icon. Each view is stored once from the constructor. The class declares no
 * variables and no binding pass of its own; a subclass supplies the pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.widget.SimpleLinearLayout;

public abstract class ProfileBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final SimpleLinearLayout firstLayout;
    public final SimpleLinearLayout fourthLayout;
    public final AppCompatImageView imageView;
    public final SimpleLinearLayout secondLayout;
    public final SimpleLinearLayout thirdLayout;
    public final ImageView iconView;
    public final TextView titleView;

    /**
     * Argument order differs from field order: the image view comes second and the icon last, so
     * callers must pass views in this order.
     */
    public ProfileBinding(Object bindingComponent, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, SimpleLinearLayout simpleLinearLayout, SimpleLinearLayout simpleLinearLayout2, SimpleLinearLayout simpleLinearLayout3, SimpleLinearLayout simpleLinearLayout4, TextView textView, ImageView imageView) {
        // Zero observed fields, as no variable is declared here.
        super(bindingComponent, view, 0);
        this.button = appCompatButton;
        this.imageView = appCompatImageView;
        this.firstLayout = simpleLinearLayout;
        this.secondLayout = simpleLinearLayout2;
        this.thirdLayout = simpleLinearLayout3;
        this.fourthLayout = simpleLinearLayout4;
        this.titleView = textView;
        this.iconView = imageView;
    }
}
