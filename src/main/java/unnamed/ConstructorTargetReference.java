/*
 * A Kotlin function reference to the no-argument constructor of ConstructorTarget. The single
 * INSTANCE describes it by the name "<init>" and the signature "<init>()V", and invoke builds a
 * new ConstructorTarget on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public final class ConstructorTargetReference extends FunctionReference implements Function0 {
    public static final ConstructorTargetReference INSTANCE = new ConstructorTargetReference(0, ConstructorTarget.class, "<init>", "<init>()V", 0);

    @Override
    public final ConstructorTarget invoke() {
        return new ConstructorTarget();
    }


    /**
     * Arity and flags pass straight through to FunctionReference; NO_RECEIVER marks the reference
     * as unbound.
     */
    public ConstructorTargetReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
