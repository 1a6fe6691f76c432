/*
 * A modifier element that creates its own EndMarker element on construction and exposes it through
 * getEnd; the Function1 is handed to the inspectable base class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class EndAwareModifier extends InspectableModifierBase implements ModifierElement {
    public static final int $stable = 0;
    public final EndMarker end;

    public EndAwareModifier(@NotNull Function1 function1) {
        super(function1);
        // EndMarker is an inner class, so each marker is bound to the modifier that created it.
        this.end = new EndMarker();
    }

    @NotNull
    public final EndMarker getEnd() {
        return this.end;
    }

    public final class EndMarker implements ModifierElement {
    }
}
