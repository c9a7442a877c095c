/*
 * Click handler shared by two kinds of list rows. For group rows it toggles the selection flag of
 * the adapter item at the stored position, keeps the dialog's groups list in step by adding or
 * removing by group id, then refreshes that row. For student rows it flips the ListItem's checked
 * flag, refreshes the row and then has the dialog update its group count.
 */
package app.dialog;

import android.view.View;

import app.binding.ListItem;
import app.multitype.DelegateAdapter;

import com.pelnenia.mj.model.Group;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {

    // 0: toggles a group's selection, 1: toggles a list item's check state
    public final int kind;
    /**
     * Holds the GroupSelectDialog for kind 0 and the ListItem for kind 1; target holds the other
     * object, so the two constructors fill these fields in swapped roles.
     */
    public final Object item;
    public final Object target;
    public final int position;

    public ItemClickListener(ListItem listItem, StudentListDialog dialog, int pos) {
        this.kind = 1;
        this.item = listItem;
        this.target = dialog;
        this.position = pos;
    }

    public ItemClickListener(GroupSelectDialog gs, int pos, Group group) {
        this.kind = 0;
        this.item = gs;
        this.position = pos;
        this.target = group;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            GroupSelectDialog groupSelectDialog = (GroupSelectDialog) item;
            Group group = (Group) target;
            DelegateAdapter adapter2 = groupSelectDialog.adapter;
            Object items = adapter2.items.get(position);
            if (items instanceof Group) {
                Group item2 = (Group) items;

                // The bound group's flag decides the direction, while the adapter item at position
                // is the one changed. Example: groups holds ids 3 and 7; clicking selected group 7
                // finds index 1 and removes it.
                if (group.isSelected() != 0) {
                    item2.setSelected(0);
                    List<Group> collection = groupSelectDialog.groups;
                    int i2 = 0;
                    int id = item2.getId();
                    Iterator<Group> iterator = collection.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // -1 means no entry has this id, so nothing is removed.
                            i2 = -1;
                            break;
                        } else if (((Group) iterator.next()).getId() == id) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    if (i2 >= 0) {
                        groupSelectDialog.groups.remove(i2);
                    }
                } else {
                    item2.setSelected(1);
                    int id = item2.getId();
                    Iterable collection2 = (Iterable) groupSelectDialog.groups;
                    boolean isExists = false;
                    // An empty list skips the scan and leaves isExists false; a matching id blocks
                    // a duplicate, so clicking unselected group 5 gives ids 3, 7, 5.
                    if (!(collection2 instanceof Collection) || !((Collection) collection2).isEmpty()) {
                        Iterator it = collection2.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (((Group) it.next()).getId() == id) {
                                isExists = true;
                                break;
                            }
                        }
                    }
                    if (!isExists) {
                        groupSelectDialog.groups.add(item2);
                    }
                }

                adapter2.notifyItemChanged(position);
            }
        } else {
            ListItem listItem = (ListItem) item;
            StudentListDialog dialog = (StudentListDialog) target;
            listItem.checked ^= true;
            dialog.adapter.notifyItemChanged(position);
            StudentListDialog.updateGroupCount(dialog);
        }
    }
}
