/*
 * Base activity that inflates, through data binding in onCreate, the layout id given to its
 * constructor. It then makes the binding's root the content view and sets this activity as the
 * binding's lifecycle owner. Subclasses read the binding through getBinding, which only works
 * after onCreate has stored it.
 */
package app.binding2;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import util.CommonUtils;

public abstract class BindingActivity extends BaseActivity {
    public ViewBinding binding;
    public final int layoutId;

    public BindingActivity(int layoutId2) {
        this.layoutId = layoutId2;
    }

    /**
     * Returns the stored binding. Before onCreate sets it, the uninitialized-property helper is
     * called instead, and the throw null after it raises a NullPointerException.
     */
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        CommonUtils.throwUninitializedProperty("mViewBinding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent and attachToParent false, because setContentView attaches the root on the next
        // lines.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), this.layoutId, null, false);
        CommonUtils.checkNotNullWithSuffix(inflate, "inflate(layoutInflater, layoutId, null, false)");
        this.binding = inflate;
        setContentView(getBinding().getRoot());
        ViewBinding viewBinding = getBinding();
        // The instanceof check keeps this working for a plain ViewBinding, which has no lifecycle
        // owner to set.
        ViewDataBinding viewDataBinding = viewBinding instanceof ViewDataBinding ? (ViewDataBinding) viewBinding : null;
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(this);
        }
    }
}
