/*
 * Holds the resumption state for CacheDataStore.readDataAndUpdateCache. When resumed,
 * invokeSuspend stores the incoming result and calls that method again, passing false and this
 * object as its continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadDataContinuation extends BaseContinuation {
    public boolean isFirstRead;
    public CacheEntry cacheEntry;
    public CacheDataStore dataSource;
    public Object result;
    public int resultState;
    public final CacheDataStore owner;

    public ReadDataContinuation(CacheDataStore cacheDataStore, CoroutineContinuation continuation) {
        super(continuation);
        owner = cacheDataStore;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of resultState stay
        // intact for the re-entered method.
        resultState |= Integer.MIN_VALUE;
        return CacheDataStore.readDataAndUpdateCache(owner, false, this);
    }
}
