/*
 * Base binding for a group detail layout. It keeps the root layout and the group name text view
 * from the subclass constructor, and leaves setGroup abstract for subclasses next to a group
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Group;

public abstract class GroupDetailBinding extends ViewDataBinding {
    public final TextView groupNameView;
    public Group group;
    public final LinearLayoutCompat rootLayout;

    public abstract void setGroup(Group group);

    public GroupDetailBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(obj, view, 0);
        this.rootLayout = linearLayoutCompat;
        this.groupNameView = textView;
    }
}
