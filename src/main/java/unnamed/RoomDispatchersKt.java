/*
 * Gives each Room database one coroutine dispatcher for queries and one for transactions. Each is
 * built from the matching database executor on first use and cached in the database's backing
 * field map under a fixed key, so later calls for the same database return the cached dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import androidx.room.RoomDatabase;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class RoomDispatchersKt {

    @NotNull
    public static final CoroutineDispatcher getQueryDispatcher(@NotNull RoomDatabase database) {
        Map<String, Object> backingFieldMap = database.getBackingFieldMap();
        Object dispatcher = backingFieldMap.get("QueryDispatcher");
        // The dispatcher is created only when the key is absent, and is stored before it is
        // returned.
        if (dispatcher == null) {
            dispatcher = ExecutorsKt.from(database.getQueryExecutor());
            backingFieldMap.put("QueryDispatcher", dispatcher);
        }
        // The cast assumes that only a `CoroutineDispatcher` is ever stored under this key.
        return (CoroutineDispatcher) dispatcher;
    }

    @NotNull
    public static final CoroutineDispatcher getTransactionDispatcher(@NotNull RoomDatabase database) {
        Map<String, Object> backingFieldMap = database.getBackingFieldMap();
        Object dispatcher = backingFieldMap.get("TransactionDispatcher");
        // Same lazy creation and caching as for queries, but with the transaction executor and its
        // own key.
        if (dispatcher == null) {
            dispatcher = ExecutorsKt.from(database.getTransactionExecutor());
            backingFieldMap.put("TransactionDispatcher", dispatcher);
        }
        return (CoroutineDispatcher) dispatcher;
    }
}
