package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a FrameLayout holding one RecyclerView.
 */
public abstract class RecyclerFrameBaseBinding extends ViewDataBinding {

    /**
     * Passed as the int argument of the ViewDataBinding constructor.
     */
    public static final int DEFAULT_INDEX = 0;

    public final FrameLayout rootLayout;

    public final RecyclerView recyclerView;

    public RecyclerFrameBaseBinding(Object component, View view,
            FrameLayout rootLayout, RecyclerView recyclerView) {
        super(view, DEFAULT_INDEX, component);

        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
