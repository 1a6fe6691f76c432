/*
 * Builds an AdUnitAdapter for a target, choosing its callback by whether the given result carries
 * a value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TransitionFactory {
    public static final TransitionFactory INSTANCE;

    static {
        INSTANCE = new TransitionFactory();
    }

    public final AdUnitAdapter create(EventListener2 result, AdUnitTarget target, Function2 onLoaded, Function2 onFailed) {
        // A null result value selects onFailed and any other value selects onLoaded; target goes
        // to the adapter either way.
        return result.getValue() == null ? new AdUnitAdapter(onFailed, target) : new AdUnitAdapter(onLoaded, target);
    }
}
