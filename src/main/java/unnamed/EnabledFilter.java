/*
 * Kotlin one-argument predicate that shares a boolean in Collector2.element across calls. The
 * first item whose getEnabled() is true sets that flag, and nothing resets it. The predicate
 * returns true for each item while the flag is still false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class EnabledFilter extends Lambda implements Function1 {
    public final Collector2 $isAllDisabledPrevious;

    public EnabledFilter(Collector2 ref) {
        super(1);
        this.$isAllDisabledPrevious = ref;
    }

    @NotNull
    public final Boolean invoke(@NotNull Filterable it) {
        Collector2 ref = this.$isAllDisabledPrevious;
        boolean enabled = ref.element;
        // Once the flag is true, later items are not inspected: disabled, disabled, enabled,
        // disabled yield true, true, false, false.
        if (!enabled) {
            it.getClass();
            enabled = ((FilterItem) it).getEnabled();
        }
        ref.element = enabled;
        return Boolean.valueOf(!enabled);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Filterable) o);
    }
}
