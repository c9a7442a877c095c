/*
 * Abstract binding base that exposes a RecyclerView and the EmptyView next to it; subclasses map
 * both from the layout and pass them in, with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.widget.EmptyView;

public abstract class EmptyRecyclerBinding2 extends ViewDataBinding {
    public final EmptyView emptyView;
    public final RecyclerView recyclerView;

    public EmptyRecyclerBinding2(Object bindingComponent, View root, EmptyView emptyView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
