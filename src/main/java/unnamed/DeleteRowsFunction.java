/*
 * Suspend lambda that deletes rows from $tableName in the database behind a BuzzDao and yields the
 * deleted-row count as an Integer. create copies the captured table name, where clause and
 * arguments into a new instance bound to the given continuation. invoke builds that instance and
 * runs invokeSuspend with Unit. invokeSuspend has no suspension point, so the delete runs
 * synchronously on the calling coroutine's thread.
 */
package unnamed;

import com.zenvitec.storage.BuzzDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteRowsFunction extends SuspendLambda implements Function2 {
    public final String $tableName;
    public final BuzzDao $this_deleteRows;
    public final String $whereClause;
    public final String[] $whereArgs;

    public DeleteRowsFunction(BuzzDao $receiver, String tableName, String whereClause, String[] whereArgs, Continuation continuation) {
        super(2, continuation);
        this.$this_deleteRows = $receiver;
        this.$tableName = tableName;
        this.$whereClause = whereClause;
        this.$whereArgs = whereArgs;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // A new instance per call keeps each coroutine run separate from the others while sharing
        // the same captured arguments.
        DeleteRowsFunction deleteRowsFunction = new DeleteRowsFunction(this.$this_deleteRows, this.$tableName, this.$whereClause, this.$whereArgs, continuation);
        return deleteRowsFunction;
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Integer> continuation) {
        return ((DeleteRowsFunction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        bd8.getCOROUTINE_SUSPENDED();
        // Passes a failed incoming result on as an exception before any row is touched.
        efd.throwOnFailure(obj);
        // The whereClause and whereArgs go unchanged into the writable database's delete, and the
        // count it returns becomes the lambda's result.
        return rc1.boxInt(this.$this_deleteRows.getDatabase().getWritableDb$buzz_storage_release().delete(this.$tableName, this.$whereClause, this.$whereArgs));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }
}
