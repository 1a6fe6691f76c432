/*
 * Adapts an ActionDispatcher into a LiveData Observer, so each changed value goes straight to the
 * function. Equality and hash code come from the wrapped function, so two adapters around equal
 * functions compare equal and hash alike.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionObserver4 implements Observer, FunctionAdapter {
    public final ActionDispatcher function;

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Only an Observer that is also a FunctionAdapter can match, and then only the two
        // function delegates are compared.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return xc8.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    @NotNull
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    public FunctionObserver4(ActionDispatcher function) {
        this.function = function;
    }
}
