/*
 * Reusable Room statement that sets last_enqueue_time for one workspec row. Bind the time first
 * and the id second, in placeholder order.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateEnqueueTimeQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
    }

    public UpdateEnqueueTimeQuery(RoomDatabase database) {
        super(database);
    }
}
