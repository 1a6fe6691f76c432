/*
 * Cursor wrapper that overrides column lookup with a fixed table given as two parallel arrays:
 * names and the indices they map to.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.database.Cursor;
import android.database.CursorWrapper;

import org.jetbrains.annotations.NotNull;

public final class MappedColumnCursorWrapper
extends CursorWrapper {
    public final String[] columnNames;
    public final int[] columnIndices;

    public MappedColumnCursorWrapper(Cursor cursor, String[] names, int[] indices) {
        super(cursor);
        this.columnNames = names;
        this.columnIndices = indices;
    }

    // Mapped names resolve case-insensitively to their fixed index; others fall back to the cursor.
    @Override
    public int getColumnIndex(@NotNull String columnName) {
        // Dereferences the name, so a null name throws NullPointerException.
        columnName.getClass();
        String[] instance = this.columnNames;
        int n = 0;
        int length = instance.length;
        // n advances with i, so the index returned comes from the same position as the matched
        // name, and the first match wins if a name repeats. Example: names {"id"} and indices {3}
        // make getColumnIndex("ID") return 3.
        for(int i = 0; i < length; ++i) {
            String s = instance[i];
            if (StringsKt.equals(s, columnName, true)) {
                return this.columnIndices[n];
            }

            n++;
        }

        return super.getColumnIndex(columnName);
    }
}
