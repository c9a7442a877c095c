/*
 * Binds a boolean "selected" variable to a label row. When it is true the row's icon is shown and
 * the label uses the primary color; otherwise the icon is gone and the label uses the normal text
 * color. setSelected stores the value, marks dirty bit 1 and requests a rebind, while
 * invalidateAll marks bit 2. executeBindings clears the bits under the lock and updates the views
 * only when either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class BooleanTextBinding extends SelectableLabelBinding {
    /**
     * Bit 1 means selected changed and bit 2 means a full rebind. The starting -1 is replaced with
     * 2 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1;
    public final AppCompatImageView mIcon;

    public BooleanTextBinding(View view, DataBindingComponent component) {
        // The layout has three bound view slots: index 0 is the root row, 1 the label and 2 the
        // icon.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private BooleanTextBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        this.mIcon = appCompatImageView;
        appCompatImageView.setTag((Object) null);

        this.labelView.setTag((Object) null);
        // Registering under the dataBinding tag lets the data binding library find this binding
        // again from its root view.
        view.setTag(R.id.dataBinding, this);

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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void setSelected(Boolean value) {
        this.selected = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 23 is the same variable id that setVariable accepts, so observers of this property are
        // told it changed.
        this.notifyPropertyChanged(23);

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        if (23 == n) {
            this.setSelected((Boolean) object);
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
        Boolean selectedValue = this.selected;
        int visibility = View.VISIBLE;
        long l3 = l2 & 3L;
        int color;
        if (l3 != 0L) {
            boolean isSelected;
            // A null value is treated as false. For example, an unset selected gives visibility
            // GONE for the icon and the text_normal color for the label.
            if (selectedValue == null) {
                isSelected = false;
            } else {
                isSelected = selectedValue;
            }
            if (l3 != 0L) {
                l2 |= isSelected ? 40L : 20L;
            }
            if (!isSelected) {
                visibility = View.GONE;
            }
            AppCompatTextView view;
            int colorRes;
            if (isSelected) {
                view = this.labelView;
                colorRes = com.pelnenia.mj.R.color.colorPrimary;
            } else {
                view = this.labelView;
                colorRes = com.pelnenia.mj.R.color.text_normal;
            }
            color = ViewDataBinding.getColorFromResource(view, colorRes);
        } else {
            color = 0;
        }
        // Mask 3 covers both the selected bit and the full-rebind bit. With neither set, the views
        // keep their current state.
        if ((l2 & 3L) != 0L) {
            this.mIcon.setVisibility(visibility);

            this.labelView.setTextColor(color);
        }
    }

}
