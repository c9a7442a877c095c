/*
 * Binds a screen layout to a CourseManagerActivity: mapBindings finds the root, back view,
 * container, indicator and pager, and the constructor wires two ClickListeners whose ids route
 * back to onClick. A click with id 1 finishes the bound activity, and a click with id 2 passes it
 * to ActivityNavigator.open. mDirtyFlags, guarded by synchronized blocks, records pending work.
 * invalidateAll sets bit 0x2, which makes executeBindings attach the listeners, while setActivity
 * only stores the activity and adds bit 0x1.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenia.mj.ui.CourseManagerActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.navigation.ActivityNavigator;

public final class CourseManagerActivityBinding extends CourseManagerBinding implements ClickHandler {
    /**
     * Views found by layout id rather than by binding tag: the indicator goes to bindings slot 3
     * and the pager to slot 4, and slots 0 to 2 are filled from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, then invalidateAll at the end of the constructor replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView backView;
    /**
     * Created with id 2 and attached to the container, so its clicks reach onClick(2).
     */
    public final ClickListener actionClickListener;
    /**
     * Created with id 1 and attached to the back view, so its clicks reach onClick(1).
     */
    public final ClickListener backClickListener;

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.magic_indicator, 3);
        sViewsWithIds.put(com.pelnenia.mj.R.id.viewPager, 4);
    }

    public CourseManagerActivityBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: root 0, back view 1, container 2, indicator 3 and pager 4. The private
        // constructor casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed.
    private CourseManagerActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MagicIndicator) bindings[3], (LinearLayoutCompat) bindings[2], (ViewPager2) bindings[4]);
        // The binding tags were only needed for mapBindings to locate views, so they are cleared
        // once the views are held.
        this.container.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.backView = (AppCompatImageView) bindings[1];
        this.backView.setTag(null);
        // Storing this binding on the root lets data-binding lookups on the view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        this.actionClickListener = new ClickListener(this, 2);
        this.backClickListener = new ClickListener(this, 1);
        // Sets bit 0x2 and schedules the first executeBindings, which is the step that attaches
        // both click listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(CourseManagerActivity variable) {
        this.mActivity = variable;
        synchronized (this) {
            // Only bit 0x1 is set, and b() does nothing for it. The listeners read this.mActivity
            // when a click arrives, so a new activity still takes effect.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // app.callback.ClickHandler
    public void onClick(int viewId) {
        // Back view: with no activity set, the click is ignored.
        if (viewId == 1) {
            Activity activity = this.mActivity;
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        // Container: as with the back view, nothing happens while no activity is bound.
        if (viewId == 2) {
            CourseManagerActivity courseManagerActivity = this.mActivity;
            if (courseManagerActivity != null) {
                ActivityNavigator.open(courseManagerActivity);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a change made during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the 0x2 bit from invalidateAll enters this block. A pass triggered by setActivity
        // alone (0x1) leaves the listeners as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(this.actionClickListener);
            this.backView.setOnClickListener(this.backClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as pending, including the 0x1 that setActivity sets.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is handled, and other ids return false. A value that is not a
        // CourseManagerActivity fails the cast with ClassCastException.
        if (5 != variableId) {
            return false;
        }
        setActivity((CourseManagerActivity) variable);
        return true;
    }
}
