package app.binding;

/**
 * One row of a list: type picks the delegate, data is the row's object and checked its selection
 * state.
 */
public final class ListItem {
    public final int type;
    public Object data;
    public boolean checked;

    public ListItem(int type, Object data, boolean checked) {
        this.type = type;
        this.data = data;
        this.checked = checked;
    }
}
