/*
 * Kotlin no-argument function that reads the animated magnifier position from the given state as a
 * packed long and boxes it when called through the generic Function0 interface.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MagnifierPositionLambda extends Lambda implements Function0 {
    public final MagnifierState state;

    public MagnifierPositionLambda(MagnifierState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        return PackedOffset2.box_impl(invokeValue());
    }

    public final long invokeValue() {
        return MagnifierKt._access$rememberAnimatedMagnifierPosition$lambda$1(state);
    }
}
