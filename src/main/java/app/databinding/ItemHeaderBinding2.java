/*
 * Abstract binding for a header layout with an icon, a title, a text and an action view, plus a
 * DialogButtonHandler variable that a subclass stores through setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogButtonHandler;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {
    public static final int NO_FLAG = 0;

    public DialogButtonHandler handler;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView text;

    public ItemHeaderBinding2(Object _bindingComponent, View _root
            , TextView title, TextView text, ImageView icon, TextView action
    ) {
        // No observable fields are watched. The constructor takes the views as title, text, icon,
        // action, which differs from the order the fields are declared in.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.text = text;
        this.icon = icon;
        this.action = action;
    }

    public abstract void setHandler(@Nullable DialogButtonHandler handler);

}
