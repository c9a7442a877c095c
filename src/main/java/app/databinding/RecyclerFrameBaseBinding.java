/*
 * Abstract binding for a frame holding a RecyclerView. It keeps both views handed in by a subclass
 * and offers a static inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelnenia.mj.R;

public abstract class RecyclerFrameBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final FrameLayout rootLayout;

    public final RecyclerView recyclerView;

    public RecyclerFrameBaseBinding(Object component, View view,
            FrameLayout rootLayout, RecyclerView recyclerView) {
        super(component, view, DEFAULT_INDEX);

        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates activity_add_course with no parent and without attaching, using the default binding
     * component. It returns the binding that ViewDataBinding creates for that layout.
     */
    public static RecyclerFrameBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_course, null, false, DataBindingUtil.getDefaultComponent());
    }
}
