/*
 * Three-state setting whose value is true, false, or null when not set; callers of getValue must
 * handle null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public enum CoppaStatus {
    COPPA_ENABLED(true),
    COPPA_DISABLED(false),
    COPPA_NOTSET(null);

    @Nullable
    private final Boolean value;

    private CoppaStatus(Boolean _value) {
        this.value = _value;
    }

    @Nullable
    public final Boolean getValue() {
        return this.value;
    }
}
