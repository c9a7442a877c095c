package app.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Adapter whose rows are drawn by the delegate registered for each item's class. The view type is
 * the index of that delegate's TypeBinding in typePool.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<?> items = Collections.emptyList();
    public final g_2 typePool = new g_2(0);

    public final List<?> getItems() {
        return this.items;
    }

    public final void setItems(List<?> list) {
        this.items = list;
    }

    /**
     * Replaces the items and redraws every row.
     */
    public final void submit(List<?> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * One delegate for every item of cls. A class registered before loses its old delegates.
     */
    public final void register(Class<?> cls, ItemDelegate itemDelegate) {
        unregisterAll(cls);
        this.typePool.a.add(new TypeBinding(cls, itemDelegate, (position, item) -> 0));
        itemDelegate.adapter = this;
    }

    /**
     * Several delegates for one class: set them with implementers and pick with attach.
     */
    public final DelegateRegistry register(KClass<?> kClass) {
        Class<?> cls = JvmClassMappingKt.getJavaClass(kClass);
        unregisterAll(cls);
        return new DelegateRegistry(this, cls);
    }

    private void unregisterAll(Class<?> cls) {
        Iterator<TypeBinding> iterator = this.typePool.a.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().itemClass == cls) {
                iterator.remove();
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The exact class is looked up first, then the first registered superclass. An item of an
     * unregistered class throws.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = this.items.get(position);
        List<TypeBinding> types = this.typePool.a;
        int index = -1;
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).itemClass == item.getClass()) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i).itemClass.isAssignableFrom(item.getClass())) {
                    index = i;
                    break;
                }
            }
        }
        if (index == -1) {
            throw new IllegalStateException("Have you registered the " + item.getClass().getName() + " type and its delegate or binder?");
        }
        return index + types.get(index).linker.indexOf(position, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.typePool.a(viewType).delegate.createBinding(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.typePool.a(holder.getItemViewType()).delegate.bindViewHolder(holder, this.items.get(position));
    }
}
