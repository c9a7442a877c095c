/*
 * Callback that takes a ForwardScope together with a list of items.
 */
package app.listener;

import java.util.ArrayList;

import com.permissionx.guolindev.request.ForwardScope;

public interface SelectionListener {
    void onItemsChanged(ForwardScope selectionSet, ArrayList items);
}
