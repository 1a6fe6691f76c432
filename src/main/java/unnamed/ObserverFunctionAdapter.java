/*
 * LiveData observer that forwards each change to an ActionDispatcher. Equality and hash code rest
 * on that dispatcher, so separately built adapters for the same dispatcher count as one observer.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    public final ActionDispatcher function;

    public ObserverFunctionAdapter(ActionDispatcher actionDispatcher) {
        this.function = actionDispatcher;
    }

    @Override
    @NotNull
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every value the observed data emits, including null, goes to the dispatcher unchanged.
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Any object that is both an Observer and a FunctionAdapter can match, which lets
        // removeObserver find an adapter made earlier for the same dispatcher.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since equal adapters share a delegate and so share its hash.
        return getFunctionDelegate().hashCode();
    }
}
