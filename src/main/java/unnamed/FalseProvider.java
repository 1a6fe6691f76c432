/*
 * Zero-argument function that always returns Boolean.FALSE; the shared INSTANCE is created with
 * arity 0, which matches Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseProvider INSTANCE = new FalseProvider(0);

    public FalseProvider(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
