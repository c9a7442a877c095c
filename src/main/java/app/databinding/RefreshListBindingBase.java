/*
 * Abstract data-binding base for a layout with a RecyclerView and a SmartRefreshLayout, kept as
 * list and refreshLayout. It passes zero local observable fields to ViewDataBinding, so it tracks
 * no observable changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {
    public final RecyclerView list;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBindingBase(Object _bindingComponent, View _root,
                                  RecyclerView list, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0) ;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
