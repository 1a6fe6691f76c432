/*
 * Kotlin single-argument function that returns its MappedValue argument unchanged, shared through
 * INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class IdentityLambda extends Lambda implements Function1 {
    public static final IdentityLambda INSTANCE = new IdentityLambda(1);

    public IdentityLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object o) {
        // Bridge from the generic interface; an argument that is not a MappedValue throws
        // ClassCastException.
        return invoke((MappedValue) o);
    }

    @NotNull
    public final MappedValue invoke(@NotNull MappedValue value) {
        return value;
    }
}
