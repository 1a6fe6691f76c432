/*
 * Reusable Room statement that adds one to period_count on the workspec row whose id is bound to
 * its single parameter.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IncrementPeriodCountQuery extends SharedSQLiteStatement {
    public IncrementPeriodCountQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
    }
}
