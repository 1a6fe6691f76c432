/*
 * Kotlin zero-argument function whose invoke always returns null; it calls createDefault, which
 * also returns null, and discards that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullLambda extends Lambda implements Function0 {
    public static final NullLambda INSTANCE = new NullLambda(0);

    public NullLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        createDefault();
        return null;
    }

    public final OptionalValue createDefault() {
        return null;
    }
}
