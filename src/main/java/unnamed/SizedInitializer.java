/*
 * A no-argument function that makes a new b2e with the stored capacity on each invoke, so no two
 * calls share an instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class SizedInitializer extends Lambda implements Function0 {
    public final int capacity;

    public SizedInitializer(int size) {
        super(0);
        capacity = size;
    }

    @Override
    @NotNull
    public final b2e invoke() {
        return new b2e(capacity);
    }
}
