package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.bridge.AppHelper;
import util.CommonUtils;

/**
 * Base of the fragments. Subclasses supply a layout id; the data binding is inflated from it in
 * onCreateView and setupViews runs once the view exists. The fragment is registered on the event
 * bus while its view exists, so it still hears what the screens started over it post. mode is the
 * course mode (0 personal, 1 teacher) of the screen.
 */
public abstract class BaseFragment extends Fragment {
    public final int layoutId;
    public ViewBinding viewBinding;
    public int mode;

    public BaseFragment(int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    /**
     * Throws when called before onCreateView has set viewBinding.
     */
    public final ViewBinding getBinding() {
        ViewBinding binding = this.viewBinding;
        if (binding != null) {
            return binding;
        }
        CommonUtils.throwUninitializedProperty("mViewBinding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, this.layoutId, container, false);
        CommonUtils.checkNotNullWithSuffix(inflate, "inflate(inflater, layoutId, container, false)");
        this.viewBinding = inflate;
        // LiveData used in the layout follows the view, not the fragment.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppHelper.registerQuietly(this);
        setupViews();
    }

    // 视图创建后调用
    public abstract void setupViews();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppHelper.unregisterQuietly(this);
    }
}
