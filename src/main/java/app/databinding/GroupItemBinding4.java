/*
 * Abstract base for bindings with a Group variable: it holds the group in mGroup, and subclasses
 * store into it and rebind in setGroup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Group;

public abstract class GroupItemBinding4 extends ViewDataBinding {
    public Group mGroup;

    public abstract void setGroup(@Nullable Group group);

    public GroupItemBinding4(View _root, int _localFieldCount, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
