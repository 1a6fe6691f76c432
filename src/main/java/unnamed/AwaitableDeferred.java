/*
 * A deferred coroutine result that can be awaited, used as a select clause, or read once complete.
 * Each of its three methods forwards to an internal counterpart of the same purpose.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AwaitableDeferred extends BaseCoroutine implements DeferredResult {
	/**
	 * Creates a new coroutine instance.
	 */
	public AwaitableDeferred(@NotNull ExecutionContext parentContext, boolean active) {
		// The middle argument is always true for this type. Only active comes from the caller.
		super(parentContext, true, active);
	}

	@Nullable
	@Override
	public Object await(@NotNull SuspendContinuation<Object> $completion) {
		Object result = awaitInternal($completion);
		CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
		return result;
	}

	@Override
	@NotNull
	public AwaitClause getOnAwait() {
		return onAwaitInternal();
	}

	@Override
	public Object getCompleted() {
		return getCompletedInternal$kotlinx_coroutines_core();
	}
}
