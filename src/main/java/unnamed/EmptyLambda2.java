/*
 * A Kotlin no-argument function that does nothing and returns Unit. INSTANCE is created with arity
 * 0 to match Function0, so one shared object serves every caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda2 extends Lambda implements Function0 {

    public static final EmptyLambda2 INSTANCE = new EmptyLambda2(0);

    public EmptyLambda2(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
