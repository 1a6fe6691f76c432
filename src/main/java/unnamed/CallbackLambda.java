/*
 * Runs a stored callback whenever this one-argument function is invoked with a packed offset. The
 * offset value is unboxed but otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackLambda extends Lambda implements Function1 {
    public final CallbackHolder2 holder;

    public CallbackLambda(CallbackHolder2 holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object packedOffset) {
        // The argument must be a PackedOffset, or the cast throws. The function always returns
        // Unit, whether or not a callback ran.
        invoke_k_4lQ0M(((PackedOffset) packedOffset).unbox_impl());
        return Unit.INSTANCE;
    }

    public final void invoke_k_4lQ0M(long toBePlaced) {
        // onAction is read at call time, so a callback set or cleared after construction takes
        // effect. When it is null, nothing happens.
        Function0 block = this.holder.onAction;
        if (block != null) {
            block.invoke();
        }
    }
}
