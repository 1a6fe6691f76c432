/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value given to onChanged is
 * passed to the function and the function's result is dropped. Equality and hash code follow the
 * wrapped function, so two adapters around the same function are equal and hash alike.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Function;

public final class FunctionObserverAdapter
        implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverAdapter(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // Any object that is both an Observer and a FunctionAdapter compares by its delegate, not
        // only instances of this class.
        if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(
                    this.getFunctionDelegate(),
                    ((FunctionAdapter)object).getFunctionDelegate()
            );
        }
        return false;
    }

    @Override
    @NotNull
    public final Function getFunctionDelegate() {
        // Throws ClassCastException if the function is not a Function, and equals and
        // hashCode both depend on this cast.
        return (Function)this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
