/*
 * Cursor operations a filter calls: swap, read, convert a row to text, and query.
 */
package unnamed;

import android.database.Cursor;

public interface CursorFilterClient {
    void changeCursor(Cursor cursor);

    CharSequence convertToString(Cursor cursor);

    Cursor getCursor();

    Cursor runQueryOnBackgroundThread(CharSequence charSequence);
}
