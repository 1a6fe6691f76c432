/*
 * Wraps a MemoizableFunction in a new MemoizedFunction on each memorize call.
 */
package unnamed;

public abstract class MemoizationKt {
    public static <T> MemoizableFunction memorize(MemoizableFunction function) {
        return new MemoizedFunction(function);
    }
}
