/*
 * A singleton Kotlin function reference to fud's no-argument constructor; used as a Function0, it
 * creates a new fud on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class InstanceFactoryFunction extends FunctionReferenceImpl implements Function0 {

    public static final InstanceFactoryFunction INSTANCE = new InstanceFactoryFunction(0, fud.class, "<init>", "<init>()V", 0);

    public InstanceFactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public fud invoke() {
        return new fud();
    }
}
