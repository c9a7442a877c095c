/*
 * Inflates a data-binding layout chosen by the subclass constructor: onCreateView fills binding,
 * calls initView so the subclass can set up views, then returns the binding root.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import util.CommonUtils;

public abstract class BindingDialogFragment extends BaseDialogFragment {
    public final int layoutId;
    public ViewBinding binding;

    public BindingDialogFragment(int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    public final ViewBinding getViewBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        CommonUtils.throwUninitializedProperty("mViewBinding");
        // Reached only if the call above returns; throwing here keeps the method from ending
        // without a value, so a null binding always ends in an exception.
        throw null;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);

        this.binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false);
        initView();
        return getViewBinding().getRoot();
    }

    // 视图绑定创建后调用
    public abstract void initView();

}
