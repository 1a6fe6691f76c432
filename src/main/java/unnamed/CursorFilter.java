/*
 * Filter that hands querying and cursor swapping to a CursorFilterClient. performFiltering runs
 * the query on the filter's worker thread and wraps the resulting cursor, and publishResults later
 * passes that cursor to the client on the UI thread. The client field must be set before any
 * filtering starts.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    public CursorFilterClient cursorFilterClient;

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return this.cursorFilterClient.convertToString((Cursor) resultValue);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor = this.cursorFilterClient.runQueryOnBackgroundThread(charSequence);
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            // A null cursor yields count 0 and null values, which publishResults ignores, so the
            // current cursor stays in place.
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorFilterClient cursorFilterClient = this.cursorFilterClient;
        Cursor cursor = cursorFilterClient.getCursor();
        Object newCursor = filterResults.values;
        // Returning early when the result is the cursor already held avoids changing the cursor to
        // itself.
        if (newCursor == null || newCursor == cursor) {
            return;
        }
        cursorFilterClient.changeCursor((Cursor) newCursor);
    }
}
