package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the hosting activity's default ViewModel factory. requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
public final class FragmentFactoryProvider extends h5.k_2 implements g5.a_2 {

    public final Fragment fragment;

    public FragmentFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
