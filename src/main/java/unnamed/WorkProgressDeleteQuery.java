/*
 * Reusable Room statement that deletes every row of the WorkProgress table and has no arguments to
 * bind.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM WorkProgress";
    }

    public WorkProgressDeleteQuery(RoomDatabase database) {
        super(database);
    }
}
