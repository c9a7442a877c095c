/*
 * Holds the function that DelegateIndexFinder calls to map an item to its delegate class.
 */
package app.multitype;

import kotlin.jvm.functions.Function2;

public final class LinkerInvoker {
    public final Function2 invoker;

    public LinkerInvoker(ResolverFunction resolverFunction) {
        this.invoker = resolverFunction;
    }
}
