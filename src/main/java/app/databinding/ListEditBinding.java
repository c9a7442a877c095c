/*
 * Declares the abstract data-binding base for a layout with a list, two edit inputs, a label, an
 * image and three linear containers, plus an Integer mode that subclasses set through setMode.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListEditBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public Integer mode;
    public final LinearLayoutCompat topLayout;
    public final RecyclerView listView;
    public final AppCompatEditText firstInput;
    public final AppCompatTextView labelView;
    public final AppCompatEditText secondInput;
    public final AppCompatImageView imageView;
    public final LinearLayoutCompat middleLayout;
    public final LinearLayoutCompat bottomLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setMode(Integer num);

    /**
     * The eight views arrive already resolved from the concrete binding and are stored as given.
     */
    public ListEditBinding(Object obj, View view, LinearLayoutCompat topLayout, RecyclerView listView,
            AppCompatEditText firstInput, AppCompatTextView labelView, AppCompatEditText secondInput,
            AppCompatImageView imageView, LinearLayoutCompat middleLayout, LinearLayoutCompat bottomLayout) {
        // Passes 0 local fields to ViewDataBinding, matching LOCAL_FIELD_COUNT, so the binding
        // tracks no observable fields.
        super(obj, view, 0);
        this.topLayout = topLayout;
        this.listView = listView;
        this.firstInput = firstInput;
        this.labelView = labelView;
        this.secondInput = secondInput;
        this.imageView = imageView;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }
}
