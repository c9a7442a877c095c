/*
 * Data binding for a local image grid screen with a close icon, an empty-state text, a folder
 * panel, a progress bar and a RecyclerView, driven by a LocalImageGridActivity. setVariable with
 * ID 5 stores the activity. The full refresh set by invalidateAll attaches the close click
 * listener and styles the empty text. Clicks go through a ClickListener back to onClick, which
 * finishes the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.ui.LocalImageGridActivity;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

public final class ImageGridBinding extends LocalImageGridBinding implements ClickHandler {
    public static final SparseIntArray idIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final AppCompatImageView mboundView1;
    public final ClickListener mCallback2;

    static {
        // These views are found by ID: the recycler view in slot 3, the folder panel in 4 and the
        // progress bar in 5.
        idIndexes.put(com.pelnenia.mj.R.id.recyclerView, 3);
        idIndexes.put(com.pelnenia.mj.R.id.folder_layout, 4);
        idIndexes.put(com.pelnenia.mj.R.id.loading_progress, 5);
    }

    public ImageGridBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private ImageGridBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the empty text, passed to the superclass as emptyText and untagged below.
        super(bindingComponent, view, (FrameLayout) bindings[4], (ProgressBar) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created after the views are mapped and before invalidateAll, so it exists when
        // executeBindings attaches it.
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (5 != i) {
            return false;
        }
        this.activity = (LocalImageGridActivity) obj;
        synchronized (this) {
            // Bit 1 records the activity change; executeBindings reads only bit 2, so a new
            // activity rebinds no view, and clicks read the field directly.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs on the full refresh only, since bit 2 is set solely by invalidateAll.
        if ((dirty & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback2);
            TextView textView = this.emptyText;
            // Passes the view, three colors resolved from resources against the view's context, a
            // 20f value and zeros to gradientBackground.
            com.bumptech.glide.c.gradientBackground(textView, 1, ViewDataBinding.getColorFromResource(textView, com.pelnenia.mj.R.color.grid_text_disabled), ViewDataBinding.getColorFromResource(this.emptyText, com.pelnenia.mj.R.color.gray_light), ViewDataBinding.getColorFromResource(this.emptyText, com.pelnenia.mj.R.color.grid_text_enabled), 20.0f, 0, 0);
        }
    }

    @Override // callback.ClickHandler
    public final void onClick(int i) {
        // The field is read at click time, so a null activity makes the tap do nothing.
        LocalImageGridActivity localImageGridActivity = this.activity;
        if (localImageGridActivity != null) {
            localImageGridActivity.finish();
        }
    }
}
