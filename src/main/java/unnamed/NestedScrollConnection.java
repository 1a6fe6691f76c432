/*
 * Nested scrolling callbacks whose defaults consume nothing: both scroll hooks return jjb's zero,
 * and both fling hooks return fch's zero boxed. The fling defaults delegate to static suspendImpl
 * helpers, which return the boxed value directly instead of suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NestedScrollConnection {
    /**
     * Shared body for the default fling hooks. All arguments are ignored and the result is
     * returned at once, so the continuation is never used.
     */
    static Object onPostFling_RZ2iAVY$suspendImpl(NestedScrollConnection connection, long consumed, long available, Continuation<? super fch> continuation) {
        return fch.box_impl(fch.Companion.getZero_9UxMQ8M());
    }

    static Object onPreFling_QWom1Mo$suspendImpl(NestedScrollConnection connection, long available, Continuation<? super fch> continuation) {
        return fch.box_impl(fch.Companion.getZero_9UxMQ8M());
    }

    @Nullable
    default Object onPostFling_RZ2iAVY(long consumed, long available, @NotNull Continuation<? super fch> continuation) {
        return onPostFling_RZ2iAVY$suspendImpl(this, consumed, available, continuation);
    }

    default long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        return jjb.Companion.getZero_F1C5BW0();
    }

    @Nullable
    default Object onPreFling_QWom1Mo(long available, @NotNull Continuation<? super fch> continuation) {
        return onPreFling_QWom1Mo$suspendImpl(this, available, continuation);
    }

    default long onPreScroll_OzD1aCk(long available, int source) {
        return jjb.Companion.getZero_F1C5BW0();
    }
}
