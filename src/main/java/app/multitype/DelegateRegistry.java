/*
 * Builds a one-to-many registration: implementers() stores the candidate delegates and attach()
 * registers each of them with the adapter. implementers() must run before attach(), because
 * attach() reads itemDelegates for both the finder and the loop.
 */
package app.multitype;

import util.CommonUtils;

public final class DelegateRegistry {
    public final DelegateAdapter adapter;
    public final Class<?> itemClass;
    public ItemDelegate[] itemDelegates;

    public final DelegateRegistry implementers(ItemDelegate... itemDelegateArr) {
        this.itemDelegates = itemDelegateArr;
        return this;
    }

    public final void attach(LinkerFactory linkerFactory) {
        // Every binding made here shares one finder, so each binding resolves against the full
        // delegate array.
        DelegateIndexFinder delegateIndexFinder = new DelegateIndexFinder(new LinkerInvoker(new ResolverFunction(linkerFactory, 0)), this.itemDelegates);
        for (ItemDelegate itemDelegate : this.itemDelegates) {
            TypeBinding typeBinding = new TypeBinding(this.itemClass, itemDelegate, delegateIndexFinder);
            DelegateAdapter delegateAdapter = this.adapter;
            delegateAdapter.typePool.a.add(typeBinding);
            // Once the delegate has its adapter, ItemDelegate.getAdapter() stops throwing for it.
            typeBinding.delegate.adapter = delegateAdapter;
        }
    }

    public DelegateRegistry(DelegateAdapter delegateAdapter, Class<?> cls) {
        CommonUtils.checkParameterNotNull(delegateAdapter, "adapter");
        this.adapter = delegateAdapter;
        this.itemClass = cls;
    }
}
