/*
 * Passes both getValue and getCacheable through to the wrapped kd0, so each call shows the
 * source's current state rather than a saved copy. getCurrent$ui_text returns that source itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CacheableValueWrapper implements twg, MagnifierState {
    public static final int $stable = 0;
    public final kd0 source;

    public CacheableValueWrapper(@NotNull kd0 source) {
        this.source = source;
    }

    @Override
    public boolean getCacheable() {
        return this.source.getCacheable$ui_text();
    }

    @NotNull
    public final kd0 getCurrent$ui_text() {
        return this.source;
    }

    @Override
    @NotNull
    public Object getValue() {
        return this.source.getValue();
    }
}
