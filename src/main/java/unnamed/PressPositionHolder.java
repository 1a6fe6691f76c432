/*
 * va8 implementation holding one long press position, set in the constructor and returned
 * unchanged by its getter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Interaction that records the position of a press. */
public final class PressPositionHolder implements va8 {
    public static final int $stable = 0;
    public final long pressPosition;

    public PressPositionHolder(long j, DefaultConstructorMarker marker) {
        this.pressPosition = j;
    }

    public final long getPressPosition_F1C5BW0() {
        return this.pressPosition;
    }
}
