package app.multitype;

import kotlin.reflect.KClass;

/**
 * Maps an item to the KClass of the delegate class that should render it.
 */
public interface LinkerFactory {
    KClass createLinker(Object obj);
}
