/*
 * Base class for one item type in a multi-type RecyclerView adapter. Subclasses create a
 * BindingViewHolder and bind an item to it. adapter is filled in by DelegateRegistry.attach.
 */
package app.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;

public abstract class ItemDelegate {
    public DelegateAdapter adapter;

    public abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj);

    public final DelegateAdapter getAdapter() {
        DelegateAdapter delegateAdapter = this.adapter;
        if (delegateAdapter != null) {
            return delegateAdapter;
        }
        // Calling this before registration throws instead of returning null.
        throw new IllegalStateException("This " + this + " has not been attached to MultiTypeAdapter yet." + " You should not call the method before registering the delegate.");
    }

    public abstract BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);
}
