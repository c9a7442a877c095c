/*
 * Concrete binding for a title bar that shows a record count. It maps three tagged views, passes
 * two to TitleBindingBase and keeps the text view itself. Setting value marks bit 0x02 and
 * schedules a rebind; executeBindings then picks one of two string resources for the text, and
 * only a full refresh (0x04) runs the call on select.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public final class TitleCountBindingImpl extends TitleBindingBase {

    public final AppCompatTextView mAttrChanged0;

    public long dirtyFlags = -1 ;

    public TitleCountBindingImpl(View has, DataBindingComponent bindingComponent) {
        // There are no id-only views, so the table is null and all three slots come from layout
        // tags.
        this(has, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, has, 3, null, null));
    }

    private TitleCountBindingImpl(View has, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, has,
                (FrameLayout) bindings[0],
                (LinearLayoutCompat) bindings[2]);
        this.nav.setTag(null);
        this.select.setTag(null);
        this.mAttrChanged0 = (AppCompatTextView) bindings[1];
        this.mAttrChanged0.setTag(null);
        has.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0 ;
        }
        java.lang.Integer valueGet = this.value;

        long v1 = dirtyFlag & 0x06L;
        boolean valueIsZero = false;
        java.lang.String valueString = null;
        if (v1 != 0) {
            // safeUnbox turns a null value into 0, so both null and 0 pick no_record_count; a
            // value of 3 picks record_count_title. Either string is fetched with no format
            // arguments, so the number itself is not inserted.
            valueIsZero = ViewDataBinding.safeUnbox(valueGet) == 0;
            if (v1 != 0) {
                if (valueIsZero) {
                    dirtyFlag |= 0x10L;
                } else {
                    dirtyFlag |= 0x08L;
                }
            }
            if (valueIsZero) {
                valueString = this.mAttrChanged0.getResources().getString(com.pelnenia.mj.R.string.no_record_count);
            } else {
                valueString = this.mAttrChanged0.getResources().getString(com.pelnenia.mj.R.string.record_count_title);
            }
        }
        long v0 = dirtyFlag & 0x04L;

        if (v0 != 0) {
            com.bumptech.glide.c.setSelected(this.select, true);
        }
        // Mask 0x06 covers both a value change and a full refresh, so the first pass sets the text
        // even if value was never set; with value null it shows no_record_count.
        if ((dirtyFlag & 0x06L) != 0) {
            TextViewBindingAdapter.setText(this.mAttrChanged0, valueString);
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
            dirtyFlags = 0x04L ;
        }
        requestRebind() ;
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _var, int _bindingFlag) {
        return false ;
    }

    @Override
    public final void setValue(Integer Value) {
        this.value = Value;
        synchronized (this) {
            dirtyFlags |= 0x02L ;
        }
        notifyPropertyChanged(19) ;
        requestRebind() ;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 19 routes to setValue, id 2 is passed to the check call and not stored, and any other
        // id returns false.
        if (2 == variableId) {
            com.umeng.commonsdk.NoInstanceCast.check(value);
        } else if (19 == variableId) {
            setValue((java.lang.Integer) value);
        } else {
            variableSet = false ;
        }
        return variableSet ;
    }
}
