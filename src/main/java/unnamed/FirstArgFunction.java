/*
 * Kotlin two-argument lambda over MergeValue whose result is its first argument, exposed as one
 * shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Two-argument function that keeps the first value and ignores the second. */
public final class FirstArgFunction extends Lambda implements Function2 {
    /**
     * Holds no state, so this single instance can serve every caller.
     */
    public static final FirstArgFunction INSTANCE = new FirstArgFunction(2);

    public FirstArgFunction(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object current, Object data) {
        // The generic entry casts both arguments to MergeValue. Arguments of any other type throw
        // ClassCastException.
        return invoke((MergeValue) current, (MergeValue) data);
    }

    public final MergeValue invoke(MergeValue current, MergeValue data) {
        return current;
    }
}
