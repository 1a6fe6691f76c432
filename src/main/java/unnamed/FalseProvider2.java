/*
 * Shared no-argument function that always returns Boolean.FALSE; the single INSTANCE serves
 * wherever a Function0<Boolean> is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider2 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseProvider2 INSTANCE = new FalseProvider2(0);

    public FalseProvider2(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
