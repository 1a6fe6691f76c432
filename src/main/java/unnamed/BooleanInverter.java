/*
 * Zero-argument Kotlin lambda that calls the stored callback with the negation of the captured
 * flag and returns Unit; for example, one built with false passes true on every invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanInverter extends Lambda implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public BooleanInverter(Function1 callback, boolean value) {
        super(0);
        this.callback = callback;
        this.value = value;
    }

    public final void invokeInverted() {
        this.callback.invoke(Boolean.valueOf(!this.value));
    }

    @Override
    public Object invoke() {
        invokeInverted();
        return Unit.INSTANCE;
    }
}
