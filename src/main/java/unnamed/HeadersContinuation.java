/*
 * Continuation that carries HeaderParser.parseHeaders across suspension. label holds its resume
 * point, L$0 to L$3 hold values kept between steps, and result holds the value delivered on
 * resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeadersContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public Object result;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the resume state in the low bits
        // survives; parseHeaders is then re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return HeaderParser.parseHeaders(null, null, null, this);
    }

    public HeadersContinuation(Continuation completion) {
        super(completion);
    }
}
