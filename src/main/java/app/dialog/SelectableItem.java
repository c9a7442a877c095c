/*
 * Data shown by ItemSelectDialog: two texts plus callbacks for select and cancel.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;

/**
 * ItemSelectDialog 面板展示的数据。
 */
public final class SelectableItem {
    public final ItemSelectDialog dialog;
    public String title;
    public String subtitle;
    public Function0 onSelected;
    public Function0 onCancelled;


    public SelectableItem( ItemSelectDialog dialog) {
        this.dialog = dialog;
        // Texts start empty rather than null; the two callbacks stay null until set.
        this.title = "";
        this.subtitle = "";
    }

}
