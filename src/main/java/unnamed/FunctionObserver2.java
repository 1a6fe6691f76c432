/*
 * LiveData Observer that forwards each changed value to a wrapped Kotlin function. Equality and
 * hash code come from that function, so two wrappers of the same function compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver2(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only objects that are both Observer and FunctionAdapter can be equal, and then only when
        // xc8.areEqual holds for their delegates.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return xc8.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    @NotNull
    public final u17 getFunctionDelegate() {
        // The function is cast to u17, so one of another type throws ClassCastException here, and
        // in equals and hashCode too.
        return (u17) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
