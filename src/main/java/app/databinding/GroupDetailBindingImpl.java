/*
 * Concrete binding for the group detail screen. It maps the inflated view tree to fields, fills
 * the group name, title and student count from the Group, and creates seven click listeners, each
 * built with this and a fixed index that onClick switches on. Setters record what changed as bits
 * in dirtyFlags and request a rebind; executeBindings then swaps the flags to zero and updates
 * only the views those bits cover. Click handling reads mActivity at click time and opens dialogs
 * or calls the activity, doing nothing while no activity is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CallbackDispatcher;
import app.binding2.CourseActionHandler;
import app.binding2.GroupDetailRef;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.dialog.InputDialog;
import app.dialog.SimpleDialogFragment;
import app.dialog.StudentListDialog;

import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.ui.GroupDetailActivity;

public final class GroupDetailBindingImpl extends GroupDetailBindingBase implements ClickHandler {

    /**
     * Views that have an id but no binding tag, each given a fixed slot after the tagged views in
     * slots 0 to 10; slots 11 and 12 are not kept in fields, and only slot 13 reaches the base
     * class, as studentList.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelnenia.mj.R.id.content_layout, 11);
        sViewsWithIds.put(com.pelnenia.mj.R.id.layout_header, 12);
        sViewsWithIds.put(com.pelnenia.mj.R.id.recyclerView, 13);
    }
    public final AppCompatImageView backButton;
    public final LinearLayoutCompat shareLayout;
    public final AppCompatTextView studentCountText;
    public final LinearLayoutCompat editLayout;
    public final ClickListener inviteClick;
    public final ClickListener deleteClick;
    public final ClickListener editClick;
    public final ClickListener memberClick;
    public final ClickListener finishClick;
    public final ClickListener actionClick;
    public final ClickListener shareClick;

    /**
     * One bit per pending change: 0x01 group, 0x02 activity, 0x04 full refresh. The initial -1
     * marks everything pending until invalidateAll in the constructor narrows it to 0x04.
     */
    public long dirtyFlags = -1 ;

    public GroupDetailBindingImpl(View has, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns 14 views: the tagged ones in slots 0 to
        // 10 and the id-only ones at the slots given in sViewsWithIds.
        this(has, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, has, 14, null, sViewsWithIds));
    }

    private GroupDetailBindingImpl(View has, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor needs its views before any field here can be set, so they are
        // pulled from the array first; for example, slot 10 becomes deleteButton and slot 13
        // becomes studentList.
        super(bindingComponent, has,
                (AppCompatTextView) bindings[10],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[9],
                (RecyclerView) bindings[13],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // Data binding located these views by their layout tags; once they are mapped, the tags
        // are cleared.
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.inviteButton.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.shareLayout = (LinearLayoutCompat) bindings[4];
        this.shareLayout.setTag(null);
        this.studentCountText = (AppCompatTextView) bindings[6];
        this.studentCountText.setTag(null);
        this.editLayout = (LinearLayoutCompat) bindings[8];
        this.editLayout.setTag(null);
        this.groupName.setTag(null);
        this.actionButton.setTag(null);
        this.groupTitle.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the library look this
        // binding up again from the view.
        has.setTag(R.id.dataBinding, this);
        // Each listener carries the index onClick switches on: 1 back, 2 action, 3 share, 4 edit,
        // 5 member, 6 invite, 7 delete.
        this.inviteClick = new ClickListener(this, 6);
        this.deleteClick = new ClickListener(this, 7);
        this.editClick = new ClickListener(this, 4);
        this.memberClick = new ClickListener(this, 5);
        this.finishClick = new ClickListener(this, 1);
        this.actionClick = new ClickListener(this, 2);
        this.shareClick = new ClickListener(this, 3);
        // Called last so that the first pass scheduled by requestRebind finds every view and
        // listener field assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        // Reading and zeroing the flags under the lock means a setter running meanwhile either
        // lands in this pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0 ;
        }
        Group value = this.mGroup;

        // Mask 0x05 is set when the group changed or on a full refresh. For example, setGroup
        // alone gives flags 0x01, so v1 is 1, v0 is 0, and only the texts update. A null group
        // leaves both strings null.
        long v1 = dirtyFlag & 0x05L;
        java.lang.String valueName = null;
        java.lang.String valueStudentCountsString = null;
        if (v1 != 0) {
            if (value != null) {
                valueName = value.getName();
                valueStudentCountsString = value.getStudentCountsString();
            }
        }
        // Listeners and the delete button styling are applied only on a full refresh (0x04).
        // Changing the activity (0x02) needs no view update, because onClick reads mActivity when
        // the click happens.
        long v0 = dirtyFlag & 0x04L;

        if (v0 != 0) {
            this.deleteButton.setOnClickListener(this.deleteClick);
            com.bumptech.glide.c.solidBackground(this.deleteButton, ViewDataBinding.getColorFromResource(this.deleteButton, com.pelnenia.mj.R.color.colorPrimary), 6.0F);
            this.editButton.setOnClickListener(this.editClick);
            this.inviteButton.setOnClickListener(this.inviteClick);
            this.backButton.setOnClickListener(this.finishClick);
            this.shareLayout.setOnClickListener(this.shareClick);
            this.editLayout.setOnClickListener(this.memberClick);
            this.actionButton.setOnClickListener(this.actionClick);
        }
        // groupName and groupTitle both receive the same name string.
        if (v1 != 0) {
            TextViewBindingAdapter.setText(this.studentCountText, valueStudentCountsString);
            TextViewBindingAdapter.setText(this.groupName, valueName);
            TextViewBindingAdapter.setText(this.groupTitle, valueName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true ;
            }
        }
        return false ;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; bit 0x04 alone drives the listener
            // block and, through the 0x05 mask, the text block as well.
            dirtyFlags = 0x04L ;
        }
        requestRebind() ;
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _var, int _bindingFlag) {
        return false ;
    }

    @Override
    public final void setGroup(Group Group) {
        this.mGroup = Group;
        synchronized (this) {
            dirtyFlags |= 0x01L ;
        }
        // 15 is the same id setVariable matches to route a value to setGroup.
        notifyPropertyChanged(15) ;
        requestRebind() ;
    }
    @Override
    public final void setActivity(GroupDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x02L ;
        }
        notifyPropertyChanged(5) ;
        requestRebind() ;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (15 == variableId) {
            setGroup((Group) value);
        } else if (5 == variableId) {
            setActivity((GroupDetailActivity) value);
        } else {
            variableSet = false ;
        }
        return variableSet ;
    }

    @Override
    public final void onClick(int index) {
        // Each case copies mActivity to a local and checks it for null first, so a click before
        // setActivity, or after it is set to null, does nothing.
        switch (index) {
            case 1: {
                final GroupDetailActivity groupDetailActivity = mActivity;
                boolean nonnullActivityVar0OrganizeClick = false;
                nonnullActivityVar0OrganizeClick = groupDetailActivity != null;
                if (nonnullActivityVar0OrganizeClick) {
                    groupDetailActivity.finish();
                }
                break;
            }
            case 3: {
                final GroupDetailActivity groupDetailActivity = mActivity;
                boolean nonnullActivityVar0OrganizeClick = false;
                nonnullActivityVar0OrganizeClick = groupDetailActivity != null;
                if (nonnullActivityVar0OrganizeClick) {
                    // The share dialog needs the activity both for its callback and as the host it
                    // is shown in.
                    InputDialog inputDialog = new InputDialog();
                    inputDialog.inputType = 6;
                    inputDialog.callback = new CallbackDispatcher(groupDetailActivity, 0);
                    inputDialog.showIn(groupDetailActivity);
                }
                break;
            }
            case 4: {
                final GroupDetailActivity groupDetailActivity = mActivity;
                boolean nonnullActivityVar0OrganizeClick = false;
                nonnullActivityVar0OrganizeClick = groupDetailActivity != null;
                if (nonnullActivityVar0OrganizeClick) {
                    // The edit icon only calls loadGroupData on the activity.
                    groupDetailActivity.loadGroupData();
                }
                break;
            }
            case 5: {
                final GroupDetailActivity groupDetailActivity = mActivity;
                boolean nonnullActivityVar0OrganizeClick = false;
                nonnullActivityVar0OrganizeClick = groupDetailActivity != null;
                if (nonnullActivityVar0OrganizeClick) {
                    // Cases 5 and 6 build the same member dialog. The activity's group is copied
                    // only when it is non-null; otherwise the dialog keeps its own default group.
                    StudentListDialog dialog = new StudentListDialog();
                    Group groupActivityVar3 = groupDetailActivity.group;
                    boolean nullableGroupActivityVar3 = false;
                    nullableGroupActivityVar3 = groupActivityVar3 != null;
                    if (nullableGroupActivityVar3) {
                        dialog.group = groupActivityVar3;
                    }
                    dialog.listener = new GroupDetailRef(groupDetailActivity);
                    dialog.showIn(groupDetailActivity);
                }
                break;
            }
            case 6: {
                final GroupDetailActivity groupDetailActivity = mActivity;
                boolean nonnullActivityVar0OrganizeClick = false;
                nonnullActivityVar0OrganizeClick = groupDetailActivity != null;
                if (nonnullActivityVar0OrganizeClick) {
                    StudentListDialog dialog = new StudentListDialog();
                    Group groupActivityVar3 = groupDetailActivity.group;
                    boolean nullableGroupActivityVar3 = false;
                    nullableGroupActivityVar3 = groupActivityVar3 != null;
                    if (nullableGroupActivityVar3) {
                        dialog.group = groupActivityVar3;
                    }
                    dialog.listener = new GroupDetailRef(groupDetailActivity);
                    dialog.showIn(groupDetailActivity);
                }
                break;
            }
            case 7: {
                final GroupDetailActivity groupDetailActivity = mActivity;
                boolean nonnullActivityVar0OrganizeClick = false;
                nonnullActivityVar0OrganizeClick = groupDetailActivity != null;
                if (nonnullActivityVar0OrganizeClick) {
                    // Delete asks for confirmation first: the left button is confirm and is
                    // preselected, the right is cancel, and the choice goes to a
                    // CourseActionHandler bound to the activity.
                    SimpleDialogFragment dialog = new SimpleDialogFragment();
                    dialog.imageRes = com.pelnenia.mj.R.mipmap.ic_dialog_warning;
                    java.lang.String title = groupDetailActivity.getString(com.pelnenia.mj.R.string.delete_group_title);
                    dialog.title = title;
                    dialog.leftSelected = true;
                    java.lang.String leftText = groupDetailActivity.getString(com.pelnenia.mj.R.string.confirm);
                    java.lang.String rightText = groupDetailActivity.getString(com.pelnenia.mj.R.string.cancel);
                    dialog.leftText = leftText;
                    dialog.rightText = rightText;
                    dialog.listener = new CourseActionHandler(groupDetailActivity, 1);
                    dialog.showIn(groupDetailActivity);
                }
                break;
            }
        }
    }
}
