/*
 * Stateless two-argument function, shared through INSTANCE, that returns its first StateValue and
 * ignores the second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectFirstFunction extends Lambda implements Function2 {
    public static final SelectFirstFunction INSTANCE;

    static {
        INSTANCE = new SelectFirstFunction(2);
    }

    public SelectFirstFunction(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The generic entry point casts both arguments to StateValue, so any other type throws
        // ClassCastException.
        return this.invoke(((StateValue)p0), ((StateValue)p1));
    }

    public final StateValue invoke(StateValue newState, StateValue updates) {
        return newState;
    }
}
