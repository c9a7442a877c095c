/*
 * Abstract base for a header row. It keeps references to the icon image, status text and title
 * text handed in by a subclass constructor, and declares no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final AppCompatImageView iconImage;

    public final TextView statusText;

    public final AppCompatTextView titleText;

    public ItemHeaderBaseBinding(Object component, View view,
            AppCompatImageView iconImage, TextView statusText, AppCompatTextView titleText) {
        // DEFAULT_INDEX is passed as the count of local observable fields, so this binding
        // observes none.
        super(component, view, DEFAULT_INDEX);

        this.iconImage = iconImage;
        this.statusText = statusText;
        this.titleText = titleText;
    }

}
