/*
 * Kotlin Function0 whose body, invokeUnit, is empty; invoke wraps it so Kotlin callers receive
 * Unit. The arity passed to Lambda is its parameter count.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpFunction extends Lambda implements Function0 {
    /**
     * Shared zero-arity instance. Invoking it does nothing and returns Unit.INSTANCE.
     */
    public static final NoOpFunction INSTANCE = new NoOpFunction(0);

    public NoOpFunction(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        this.invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
    }
}
