/*
 * Inflates layoutRes through DataBinding without attaching it to parent and wraps the result in a
 * BindingViewHolder; the cast to VB is unchecked, so layoutRes must produce a VB binding.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.multitype.ItemDelegate

abstract class SingleItemViewBinder<T, VB : ViewDataBinding>(val layoutRes: Int) : ItemDelegate() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<VB> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, parent, false) as VB
        return BindingViewHolder(binding)
    }
}
