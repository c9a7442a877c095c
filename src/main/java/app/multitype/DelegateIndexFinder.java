/*
 * Picks the registered ItemDelegate that renders an item. It asks the linker function for a
 * delegate class, then returns the position of the delegate whose runtime class is exactly that
 * class. DelegateRegistry builds one finder per registration and shares its delegate array with
 * every binding it creates.
 */
package app.multitype;

import java.util.Arrays;

import util.CommonUtils;

public final class DelegateIndexFinder implements TypeIndexResolver {
    public final ItemDelegate[] delegates;
    public final LinkerInvoker resolver;

    public DelegateIndexFinder(LinkerInvoker linkerInvoker, ItemDelegate[] itemDelegateArr) {
        this.resolver = linkerInvoker;
        this.delegates = itemDelegateArr;
    }

    @Override // app.multitype.TypeIndexResolver
    public final int indexOf(int i, Object obj) {
        int indexOf;
        // The resolver maps the pair (position, item) to a Java class. Matching uses getClass()
        // equality, so a subclass or superclass of a registered delegate does not match.
        Class<?> invoke = (Class) this.resolver.invoker.invoke(i, obj);
        ItemDelegate[] itemDelegateArr = this.delegates;
        int length = itemDelegateArr.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                indexOf = -1;
                break;
            } else if (CommonUtils.equalsNullable(itemDelegateArr[i2].getClass(), invoke)) {
                indexOf = i2;
                break;
            } else {
                i2++;
            }
        }
        if (indexOf != -1) {
            return indexOf;
        }
        // A missing match throws instead of returning -1, and the message lists every registered
        // delegate.
        throw new IndexOutOfBoundsException("The delegates'(" + Arrays.toString(this.delegates) + ") you registered do not contain this " + invoke.getName() + '.');
    }
}
