/*
 * A shared zero-argument function whose invocation always returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseLambda extends Lambda implements Function0 {
    public static final AlwaysFalseLambda INSTANCE = new AlwaysFalseLambda(0);

    @Override
    public Boolean invoke() {
        return false;
    }

    /**
     * The shared INSTANCE passes an arity of 0.
     */
    public AlwaysFalseLambda(int arity) {
        super(arity);
    }
}
