/*
 * Immutable Interaction that wraps a single StartInteraction, readable either as the public field
 * or through getStart.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StartHolder implements Interaction {
    public static final int $stable = 0;
    @NotNull
    public final StartInteraction start;

    public StartHolder(@NotNull StartInteraction start) {
        this.start = start;
    }

    @NotNull
    public final StartInteraction getStart() {
        return this.start;
    }
}
