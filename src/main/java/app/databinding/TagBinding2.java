/*
 * Abstract binding for a tag item with a container layout and a label text view, plus a Tag
 * variable that a subclass keeps in mTag and sets through setTag3.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Tag;

public abstract class TagBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView labelView;

    public Tag mTag;
    public TagBinding2(Object _bindingComponent, View _root
            , LinearLayoutCompat container, AppCompatTextView labelView
    ) {
        // Zero local fields, so this binding watches no observable properties.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.labelView = labelView;
    }

    public abstract void setTag3(@Nullable Tag tag);

}
