/*
 * A shared two-argument Kotlin lambda that returns its first Float and ignores its second
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FloatPassThroughLambda extends Lambda implements Function2 {
    public static final FloatPassThroughLambda INSTANCE = new FloatPassThroughLambda(2);

    public FloatPassThroughLambda(int arity) {
        super(arity);
    }

    public final Float invoke(Float first, float second) {
        // For example, invoke(2.5f, 9f) returns 2.5f; the second value is never read.
        return first;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The second argument must be a Number, or the cast throws.
        return invoke((Float) first, ((Number) second).floatValue());
    }
}
