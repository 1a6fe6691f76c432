/*
 * Supplies a shared zero-argument Kotlin function that does nothing and returns Unit, so INSTANCE
 * can serve wherever an empty callback is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda implements Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2(0);

    /**
     * Arity 0 matches the zero-argument Function0 interface.
     */
    public NoOpAction2(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        performNoOp();
        return Unit.INSTANCE;
    }

    public final void performNoOp() {
    }
}
