/*
 * Gives item delegates a fixed layout: createBinding inflates layoutRes with data binding without
 * attaching it to parent, then wraps the binding in a BindingViewHolder.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.multitype.ItemDelegate

abstract class BaseItemViewBinder(val layoutRes: Int) : ItemDelegate() {

    final override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<*> {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutRes, parent, false)
        return BindingViewHolder(inflate)
    }
}
