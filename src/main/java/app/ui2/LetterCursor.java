package app.ui2;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Cursor over the letter index rows for AlphabetIndexer: every string read returns the row's
 * "name" column (its index character), whatever column is asked for.
 */
public final class LetterCursor extends CursorWrapper {
    public LetterCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public String getString(int columnIndex) {
        return super.getString(getColumnIndex("name"));
    }
}
