package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the error/loading row: a root frame around a progress container. It binds
 * no variables.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final LinearLayoutCompat progressView;

    public LoadingBindingBase(Object bindingComponent, View root, FrameLayout rootLayout, LinearLayoutCompat progressView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.progressView = progressView;
    }
}
