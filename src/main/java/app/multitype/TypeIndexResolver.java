/*
 * Returns the index of the delegate that handles the item at a given position.
 */
package app.multitype;

public interface TypeIndexResolver {
    int indexOf(int i, Object obj);
}
