/*
 * Zero-argument function whose invoke always returns null; INSTANCE is a shared instance of arity
 * 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda implements Function0 {
    public static final NullResultFunction INSTANCE = new NullResultFunction(0);

    public NullResultFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
