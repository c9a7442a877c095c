package app.listener;

import java.util.ArrayList;

import app.selection.SelectionSet;

public interface SelectionListener {
    /**
     * items is a raw ArrayList, so its element type is not checked at compile time.
     */
    void onItemsChanged(SelectionSet selectionSet, ArrayList items);
}
