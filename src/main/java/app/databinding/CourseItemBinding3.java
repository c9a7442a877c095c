/*
 * Binds a list item card that has an icon, a name text and a value text. The only stored variable
 * is the host from ListBindingBase, which clearHost resets. Setting the host marks bit 2, a
 * position update marks bit 1, and invalidateAll marks bit 4. executeBindings blanks the icon and
 * both texts when bit 2 or bit 4 is set, and on a full refresh it also wires the card's click
 * listener to onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

public final class CourseItemBinding3 extends ListBindingBase implements ClickHandler {
    public long mDirtyFlags = -1L;
    public final ImageView courseIcon;
    public final TextView nameText;
    public final LinearLayout cardLayout;
    public final TextView valueText;
    public final ClickListener clickListener;

    public CourseItemBinding3(View view, DataBindingComponent component) {
        // No id map is passed, so all five views are found through the layout's binding tags.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private CourseItemBinding3(View view, DataBindingComponent component, Object[] views) {
        super(component, view, 0);
        ((LinearLayout) views[0]).setTag(null);
        this.courseIcon = (ImageView) views[1];
        this.courseIcon.setTag(null);
        this.nameText = (TextView) views[2];
        this.nameText.setTag(null);
        this.cardLayout = (LinearLayout) views[3];
        this.cardLayout.setTag(null);
        this.valueText = (TextView) views[4];
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 19 carries an Integer position; this branch only marks bit 1, notifies and requests a
        // rebind.
        if (19 == i) {
            Integer position = (Integer) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(19);
            requestRebind();
            return true;
        } else if (13 != i) {
            return false;
        } else {
            // Id 13 is the host; the passed value goes through NoInstanceCast.check before
            // clearHost runs.
            com.umeng.commonsdk.NoInstanceCast.check(obj);
            clearHost();
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    // variable 13 is always reset to null, whatever value was passed
    public final void clearHost() {
        this.mHost = null;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.umeng.commonsdk.NoInstanceCast.check(this.mHost);
        // Mask 6 means a host change (2) or a full refresh (4); either one blanks the icon and
        // both texts.
        if ((6L & j) != 0L) {
            ImageView view = this.courseIcon;
            view.setImageResource(0);
            TextViewBindingAdapter.setText(this.nameText, null);
            TextViewBindingAdapter.setText(this.valueText, null);
        }
        // Only a full refresh re-applies the card's state through c and attaches its click
        // listener.
        if ((j & 4L) != 0L) {
            com.bumptech.glide.c.setSelected(this.cardLayout, true);
            this.cardLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int i) {
        com.umeng.commonsdk.NoInstanceCast.check(this.mHost);
    }
}
