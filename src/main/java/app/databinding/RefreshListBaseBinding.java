/*
 * Abstract binding that keeps the RecyclerView and SmartRefreshLayout passed in by its subclass.
 * It has no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public RefreshListBaseBinding(Object component, View view,
                                  RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(component, view, 0);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
