/*
 * Reusable Room update that zeroes run_attempt_count for the workspec row whose id is bound to the
 * single parameter.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetRunAttemptCountQuery extends SharedSQLiteStatement {
    public ResetRunAttemptCountQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
    }
}
