package unnamed;

import com.zenvitec.storage.BuzzDao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that deletes the rows of tableName that match whereClause and whereArgs on the
 * writable database. It returns the count that delete reports, boxed as an Integer.
 */
public final class DeleteRowsFunction extends stf implements h27 {
    public final String $tableName;
    public final BuzzDao $this_deleteRows;
    public final String $whereClause;
    public final String[] $whereArgs;

    public DeleteRowsFunction(BuzzDao $receiver, String tableName, String whereClause, String[] whereArgs, h93 continuation) {
        super(2, continuation);
        this.$this_deleteRows = $receiver;
        this.$tableName = tableName;
        this.$whereClause = whereClause;
        this.$whereArgs = whereArgs;
    }

    @Override
    @NotNull
    public final h93<c0h> create(@Nullable Object obj, @NotNull h93<?> continuation) {
        // Each create builds a fresh instance that carries the same captured arguments and the new
        // continuation.
        DeleteRowsFunction deleteRowsFunction = new DeleteRowsFunction(this.$this_deleteRows, this.$tableName, this.$whereClause, this.$whereArgs, continuation);
        return deleteRowsFunction;
    }

    @Nullable
    public final Object invoke(@NotNull nc3 coroutineScope, @Nullable h93<? super Integer> continuation) {
        return ((DeleteRowsFunction) create(coroutineScope, continuation)).invokeSuspend(c0h.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        bd8.getCOROUTINE_SUSPENDED();
        // A failure result passed in is rethrown before any delete runs. The body never suspends.
        efd.throwOnFailure(obj);
        return rc1.boxInt(this.$this_deleteRows.getDatabase().getWritableDb$buzz_storage_release().delete(this.$tableName, this.$whereClause, this.$whereArgs));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((nc3) obj, (h93) obj2);
    }
}
