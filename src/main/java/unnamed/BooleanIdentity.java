/*
 * Stateless one-argument function that returns its Boolean input unchanged, shared through one
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class BooleanIdentity extends Lambda implements Function1 {
    public static final BooleanIdentity INSTANCE = new BooleanIdentity(1);

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // when it is unboxed.
        return invoke(((Boolean) value).booleanValue());
    }

    @NotNull
    public final Boolean invoke(boolean bol) {
        return Boolean.valueOf(bol);
    }

    public BooleanIdentity(int arity) {
        super(arity);
    }
}
