/*
 * Declares the views and variable for a group item: a linear layout, a title text view and the
 * group shown in them, whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Group;

public abstract class GroupItemBinding3 extends ViewDataBinding {
    public final LinearLayoutCompat root;
    public final TextView titleView;
    public Group group;

    public GroupItemBinding3(Object bindingComponent, View view, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        // Zero observed fields, so group changes reach the views only through setGroup.
        super(bindingComponent, view, 0);
        this.root = linearLayoutCompat;
        this.titleView = textView;
    }

    public abstract void setGroup(Group group);
}
