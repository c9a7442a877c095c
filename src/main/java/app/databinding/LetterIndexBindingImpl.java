/*
 * Concrete binding for a list fragment layout with a filter header, a letter index and an empty
 * view. It maps nine views from the inflated tree and passes them to ListFragmentBinding. The
 * layout binds no expressions, so executeBindings only clears dirtyFlags, and the binding stays
 * pending from construction until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StudentListFragment;

import com.pelnenia.mj.widget.EmptyView;
import com.pelnenia.mj.widget.letterindex.LetterIndexRecyclerView;

public final class LetterIndexBindingImpl extends ListFragmentBinding {
    public long dirtyFlags = -1 ;

    /**
     * Every view here is found by id rather than by tag; slots 1 to 8 follow this table, and slot
     * 0 is the root FrameLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.pelnenia.mj.R.id.tv_title_filter, 1);
        viewIds.put(com.pelnenia.mj.R.id.iv_filter, 2);
        viewIds.put(com.pelnenia.mj.R.id.recyclerView, 3);
        viewIds.put(com.pelnenia.mj.R.id.frame_content, 4);
        viewIds.put(com.pelnenia.mj.R.id.letter_index, 5);
        viewIds.put(com.pelnenia.mj.R.id.tv_letter_hint, 6);
        viewIds.put(com.pelnenia.mj.R.id.empty_layout, 7);
        viewIds.put(com.pelnenia.mj.R.id.empty_view, 8);
    }

    public LetterIndexBindingImpl(View has, DataBindingComponent bindingComponent) {
        this(has, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, has, 9, null, viewIds));
    }

    private LetterIndexBindingImpl(View has, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order differs from slot order; for example, empty_view from slot 8 is passed
        // first and tv_title_filter from slot 1 is passed second to last.
        super(bindingComponent, has,
                (EmptyView) bindings[8],
                (FrameLayout) bindings[4],
                (AppCompatImageView) bindings[2],
                (LetterIndexRecyclerView) bindings[5],
                (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        has.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0 ;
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
            // Bit 0x02 only marks a full refresh, so hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 0x02L ;
        }
        requestRebind() ;
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _var, int _bindingFlag) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (5 == variableId) {
            // the layout does not use this variable; only its type is checked
            StudentListFragment fragment = (StudentListFragment) value;
        } else {
            variableSet = false ;
        }
        return variableSet ;
    }
}
