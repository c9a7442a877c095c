/*
 * Abstract binding base holding an empty view and a StudentListFragment variable, with
 * setViewModel left to subclasses. The 0 passed to ViewDataBinding means no observable fields are
 * watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.widget.EmptyView;

import app.ui.StudentListFragment;

public abstract class EmptyViewBinding4 extends ViewDataBinding {
    public EmptyViewBinding4(Object bindingObject, View rootBinding, EmptyView emptyView) {
        super(bindingObject, rootBinding, 0);
        this.emptyView = emptyView;
    }

    public StudentListFragment viewModel;

    public final EmptyView emptyView;

    public abstract void setViewModel(StudentListFragment viewModel);
}
