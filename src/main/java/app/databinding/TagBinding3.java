/*
 * Abstract base holding a LinearLayoutCompat with its TextView label, plus the last Tag bound in
 * mTag. Subclasses implement setTag4 to bind a Tag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Tag;

public abstract class TagBinding3 extends ViewDataBinding {
    public final LinearLayoutCompat mLayout;
    public final TextView mLabel;
    public Tag mTag;

    public TagBinding3(Object bindingComponent, View view, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(bindingComponent, view, 0);
        this.mLayout = linearLayoutCompat;
        this.mLabel = textView;
    }

    public abstract void setTag4(Tag tag);
}
