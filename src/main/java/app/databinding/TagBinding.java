/*
 * Declares the abstract data-binding base for a tag item: a container and a name text supplied by
 * the concrete subclass, plus a Tag variable that subclasses set through setTag2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Tag;

public abstract class TagBinding extends ViewDataBinding {
    public Tag mTag;
    public final LinearLayoutCompat container;
    public final TextView nameText;

    public abstract void setTag2(Tag tag);

    public TagBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(obj, view, 0);
        this.container = linearLayoutCompat;
        this.nameText = textView;
    }
}
