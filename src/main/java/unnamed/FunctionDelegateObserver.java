/*
 * Wraps an ObserverFunction as a LiveData Observer and forwards each onChanged value to it.
 * Equality and hash code follow the wrapped function, so two wrappers of the same function count
 * as equal observers.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FunctionDelegateObserver implements Observer, FunctionAdapter {

    @NotNull
    public final ObserverFunction function;

    public FunctionDelegateObserver(@NotNull ObserverFunction observerFunction) {
        this.function = observerFunction;
    }

    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter can match, not only this
        // class, if its delegate is equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    @NotNull
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        // Hashes the delegate so equal wrappers produce equal hash codes, consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
