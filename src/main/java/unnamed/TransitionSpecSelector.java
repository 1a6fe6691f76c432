/*
 * Single-argument Kotlin lambda, held in INSTANCE, that ignores the TransitionSegment it receives
 * and returns the same TransitionSpec constant for every segment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class TransitionSpecSelector extends Lambda implements Function1 {
    public static final TransitionSpecSelector INSTANCE = new TransitionSpecSelector(1);

    public TransitionSpecSelector(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped invoke casts its argument, so a non-segment argument throws a
        // ClassCastException.
        return invoke((TransitionSegment) obj);
    }

    @NotNull
    public final TransitionSpec invoke(@NotNull TransitionSegment segment) {
        return androidx.compose.animation.b.c_3;
    }
}
