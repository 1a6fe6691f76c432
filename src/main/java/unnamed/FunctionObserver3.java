/*
 * Adapts a callback into an Observer that passes each onChanged value to it. Equality and hash go
 * by the delegate, so two adapters around the same callback count as the same observer.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** {@link Observer} that forwards every change to a callback and compares equal by that callback. */
public final class FunctionObserver3 implements Observer, FunctionAdapter {
	public final ObserverCallback callback;

	public FunctionObserver3(ObserverCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onChanged(Object value) {
		this.callback.invoke(value);
	}

	@Override
	@NotNull
	public final FunctionDelegate getFunctionDelegate() {
		return this.callback;
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		// Only objects that are both Observer and FunctionAdapter can be equal, and then only when
		// their delegates are equal.
		return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
	}

	@Override
	public final int hashCode() {
		return this.getFunctionDelegate().hashCode();
	}
}
