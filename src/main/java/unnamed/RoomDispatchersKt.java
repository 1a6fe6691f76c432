package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import androidx.room.RoomDatabase;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Each database gets one query dispatcher and one transaction dispatcher. They are cached in its
 * backing field map under fixed keys and built from the matching executor on first use.
 */
public abstract class RoomDispatchersKt {

    @NotNull
    public static final CoroutineDispatcher getQueryDispatcher(@NotNull RoomDatabase database) {
        Map<String, Object> backingFieldMap = database.getBackingFieldMap();
        Object obj = backingFieldMap.get("QueryDispatcher");
        if (obj == null) {
            obj = ExecutorsKt.from(database.getQueryExecutor());
            backingFieldMap.put("QueryDispatcher", obj);
        }
        return (CoroutineDispatcher) obj;
    }

    @NotNull
    public static final CoroutineDispatcher getTransactionDispatcher(@NotNull RoomDatabase database) {
        Map<String, Object> backingFieldMap = database.getBackingFieldMap();
        Object obj = backingFieldMap.get("TransactionDispatcher");
        if (obj == null) {
            obj = ExecutorsKt.from(database.getTransactionExecutor());
            backingFieldMap.put("TransactionDispatcher", obj);
        }
        return (CoroutineDispatcher) obj;
    }
}
