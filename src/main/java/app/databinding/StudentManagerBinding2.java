/*
 * Binds the student manager screen's top bar: a back button, a left container and a right
 * container, each wired to a click callback that acts on the bound StudentManagerActivity.
 * setActivity stores the activity and marks bit 1, but the views change only on a full rebind (bit
 * 2), when the three listeners are attached. The activity is read when a click arrives. The
 * indicator and view pager are passed to the base class and get no bindings here.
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

import com.pelnenia.mj.bus.event.AddGroupEvent;
import com.pelnenia.mj.ui.StudentManagerActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.bridge.AppHelper;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import kotlin.Lazy;
import app.navigation.ActivityNavigator;
import app.lazy.SharedLazyHolder;

public final class StudentManagerBinding2 extends StudentManagerBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView mBackButton;
    public final ClickListener mCallbackAddGroup;
    public final ClickListener mCallbackManager;
    public final ClickListener mCallbackFinish;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Slots 4 and 5 are the indicator and the view pager. They are found by id because they
        // have no binding expression.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pelnenia.mj.R.id.magic_indicator, 4);
        sViewsWithIds.put(com.pelnenia.mj.R.id.viewPager, 5);
    }

    public StudentManagerBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private StudentManagerBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MagicIndicator) bindings[4], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[3], (ViewPager2) bindings[5]);
        this.leftContainer.setTag((Object) null);

        this.rightContainer.setTag((Object) null);
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        this.mBackButton = (AppCompatImageView) bindings[1];
        this.mBackButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);

        // Ids 2, 3 and 1 are what onClick switches on: the left container gets 2, the right
        // container 3 and the back button 1.
        this.mCallbackAddGroup = new ClickListener(this, 2);
        this.mCallbackManager = new ClickListener(this, 3);
        this.mCallbackFinish = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }

            return true;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with 2, the only bit executeBindings checks.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void onClick(int n) {
        StudentManagerActivity studentManagerActivity;
        int n2 = n;
        // Each branch does nothing when no activity is set, and an id outside 1 to 3 is ignored.
        if (n2 != 1) {
            if (n2 != 2) {
                if (n2 == 3 && (studentManagerActivity = this.activity) != null) {
                    // Id 3, the right container, passes the activity to the navigator with the
                    // argument 6.
                    ActivityNavigator.navigate(studentManagerActivity, 6);
                }
                return;
            }
            StudentManagerActivity studentManagerActivity2 = this.activity;
            if (studentManagerActivity2 != null) {
                Lazy lazyValue = SharedLazyHolder.sharedLazy;
                // Id 2, the left container, posts a new AddGroupEvent through the helper. The
                // activity only has to be non-null here and is not otherwise used.
                AppHelper.postEvent(new AddGroupEvent(null, 1, null));
            }
            return;
        }
        Activity studentManagerActivity3 = this.activity;
        if (studentManagerActivity3 != null) {
            // Id 1, the back button, finishes the activity.
            studentManagerActivity3.finish();
        }
    }

    @Override
    public final void setActivity(StudentManagerActivity value) {
        this.activity = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 5 is the id that setVariable accepts for the activity.
        this.notifyPropertyChanged(5);

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        if (5 == n) {
            this.setActivity((StudentManagerActivity) object);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 from setActivity is not checked, so a new activity needs no view work; the
        // listeners read it at click time.
        if ((l2 & 2L) != 0L) {
            this.leftContainer.setOnClickListener(this.mCallbackAddGroup);

            this.rightContainer.setOnClickListener(this.mCallbackManager);

            this.mBackButton.setOnClickListener(this.mCallbackFinish);
        }
    }
}
