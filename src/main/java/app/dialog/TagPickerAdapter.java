package app.dialog;

import java.util.List;

/**
 * Receiver of TagPickerDialog's confirmed choice (TagPickerDialog.adapter).
 */
public interface TagPickerAdapter {
    void onTagsSelected(List tags);
}
