/*
 * Continuation state for the suspending serverSentEvents route function, keeping the resumed
 * result, the label flags and a connection slot between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServerSentEventsSuspend extends ContinuationImpl {
    public Object connection;
    public Object result;
    public int stateFlags;

    public ServerSentEventsSuspend(Continuation continuation) {
        super(continuation);
    }

    // Stores the resumed result, marks the call as resumed and re-enters the suspending function.
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, which is the flag a Kotlin suspend
        // function checks so it reuses this continuation instead of allocating a new one.
        this.stateFlags |= Integer.MIN_VALUE;
        return ServerSentEventsRoute.serverSentEvents_mY9Nd3A(null, null, null, null, null, null, this);
    }
}
