/*
 * A Function1 that accepts an e0.a_2 scope, does nothing with it and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.e0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NoOpLayoutListener extends Lambda implements Function1 {
    /**
     * It holds no state, so a single shared instance with arity 1 is enough.
     */
    public static final NoOpLayoutListener INSTANCE = new NoOpLayoutListener(1);

    public NoOpLayoutListener(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((e0.a_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull e0.a_2 scope) {
    }
}
