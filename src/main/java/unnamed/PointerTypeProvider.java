/*
 * Stateless accessor whose getters return the PointerType constants as ints; Unknown is read
 * through a synthetic accessor rather than a field directly.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointerTypeProvider {
    /**
     * The marker argument is ignored.
     */
    public PointerTypeProvider(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getEraser_T8wyACA() {
        return PointerType.Eraser;
    }

    public final int getMouse_T8wyACA() {
        return PointerType.Mouse;
    }

    public final int getStylus_T8wyACA() {
        return PointerType.Stylus;
    }

    public final int getTouch_T8wyACA() {
        return PointerType.Touch;
    }

    public final int getUnknown_T8wyACA() {
        return PointerType.access$getUnknown$cp();
    }
}
