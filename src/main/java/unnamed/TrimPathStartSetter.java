/*
 * Kotlin two-argument function that sets a path holder's trim-path start from a number; the
 * generic invoke casts and unboxes its arguments, delegates to the typed overload and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TrimPathStartSetter extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final TrimPathStartSetter INSTANCE = new TrimPathStartSetter(2);

    public TrimPathStartSetter(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object holder, Object start) {
        invoke((PathHolder) holder, ((Number) start).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PathHolder holder, float start) {
        holder.setTrimPathStart(start);
    }
}
