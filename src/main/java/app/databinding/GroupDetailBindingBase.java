/*
 * Abstract data-binding base for the group detail screen. It holds the seven views the layout
 * exposes and the Group and GroupDetailActivity variables, which subclasses receive through
 * setGroup and setActivity. The constructor only stores the views it is given and passes zero
 * local observable fields to ViewDataBinding, so no field changes are watched.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.ui.GroupDetailActivity;

public abstract class GroupDetailBindingBase extends ViewDataBinding {

    public final AppCompatTextView deleteButton;
    public final AppCompatImageView editButton;
    public final AppCompatImageView inviteButton;
    public final RecyclerView studentList;
    public final AppCompatTextView groupName;
    public final AppCompatTextView actionButton;
    public final AppCompatTextView groupTitle;
    /**
     * Written by the subclass setters, which also mark the binding dirty; assigning these fields
     * directly schedules no rebind.
     */
    public Group mGroup;
    public GroupDetailActivity mActivity;

    public GroupDetailBindingBase(Object _bindingComponent, View _root
        , AppCompatTextView deleteButton
        , AppCompatImageView editButton
        , AppCompatImageView inviteButton
        , RecyclerView studentList
        , AppCompatTextView groupName
        , AppCompatTextView actionButton
        , AppCompatTextView groupTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.inviteButton = inviteButton;
        this.studentList = studentList;
        this.groupName = groupName;
        this.actionButton = actionButton;
        this.groupTitle = groupTitle;
    }

    public abstract void setGroup(Group Group);

    public abstract void setActivity(GroupDetailActivity Activity);
}
