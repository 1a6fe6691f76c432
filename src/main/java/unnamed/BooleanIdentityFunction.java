/*
 * A Kotlin one-argument function that returns its Boolean argument unchanged. INSTANCE is a shared
 * instance built with arity 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class BooleanIdentityFunction extends Lambda implements Function1 {
    public static final BooleanIdentityFunction INSTANCE = new BooleanIdentityFunction(1);

    public BooleanIdentityFunction(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object o) {
        // The unboxing cast means a null or non-Boolean argument throws instead of returning.
        return invoke(((Boolean) o).booleanValue());
    }

    @NotNull
    public final Boolean invoke(boolean value) {
        return value;
    }
}
