package app.databinding.callback;

/** The binding side of ClickListener: receives the id of the view that was clicked. */
public interface ClickHandler {
    void onClick(int sourceId);
}
