/*
 * A one-argument function that ignores its long argument, resets the holder's float to 0 and
 * passes the previous value to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueResetAction extends Lambda implements Function1 {
    public final j2h $valueHolder;
    public final Function1 $callback;

    public ValueResetAction(j2h $valueHolder, Function1 $callback) {
        super(1);
        this.$valueHolder = $valueHolder;
        this.$callback = $callback;
    }

    public final void invoke(long it) {
        float oldValue = this.$valueHolder.getValue();
        // The value is read first, so the callback gets e.g. 3.5 while the holder already reads 0.
        this.$valueHolder.setValue(0.0f);
        this.$callback.invoke(Float.valueOf(oldValue));
    }

    @Override
    public Object invoke(Object p1) {
        // Bridge for generic callers: any Number is narrowed to long, and a non-Number argument
        // throws ClassCastException.
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }
}
