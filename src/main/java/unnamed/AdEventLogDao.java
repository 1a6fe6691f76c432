/*
 * Declares the suspending operations on stored ad event log entities: insert one, read all, read a
 * page or the oldest entries, read the count and the latest id, and delete all entries, entries by
 * id, entries below an id, or all but a kept count. Each method is a compiled Kotlin suspend
 * function, so it takes a Continuation and returns Object, which is either the value or the
 * coroutine suspension marker.
 */
package unnamed;

import droom.daro.core.data.database.AdEventLogEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdEventLogDao {
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Integer> continuation);

    @Nullable
    Object deleteByIds(@NotNull List<Long> ids, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteOlderThan(long maxId, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    Object deleteOldestKeeping(int keepCount, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    Object getAll(@NotNull Continuation<? super List<AdEventLogEntity>> continuation);

    @Nullable
    Object getCount(@NotNull Continuation<? super Integer> continuation);

    @Nullable
    Object getLatestId(@NotNull Continuation<? super Long> continuation);

    @Nullable
    Object getOldest(int limit, @NotNull Continuation<? super List<AdEventLogEntity>> continuation);

    /**
     * Paging takes a separate limit and offset, and this interface puts no range rule on either
     * int.
     */
    @Nullable
    Object getPage(int limit, int offset, @NotNull Continuation<? super List<AdEventLogEntity>> continuation);

    @Nullable
    Object insert(@NotNull AdEventLogEntity adEventLogEntity, @NotNull Continuation<? super Unit> continuation);
}
