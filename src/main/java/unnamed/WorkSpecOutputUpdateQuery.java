/*
 * Reusable Room statement, shared through the base class, that sets output on the workspec row
 * with a given id; binding order is output first, then id.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class WorkSpecOutputUpdateQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE workspec SET output=? WHERE id=?";
    }

    public WorkSpecOutputUpdateQuery(RoomDatabase database) {
        super(database);
    }
}
