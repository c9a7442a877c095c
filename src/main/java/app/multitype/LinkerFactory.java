package app.multitype;

import collection.ClassRef;

/**
 * Maps an item to the ClassRef of the delegate class that should render it.
 */
public interface LinkerFactory {
    ClassRef createLinker(Object obj);
}
