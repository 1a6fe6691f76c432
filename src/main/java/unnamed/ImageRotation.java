/*
 * Immutable pair of a flip flag and a rotation in degrees. NONE means no flip and 0 degrees.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class ImageRotation {
    @NotNull
    public static final ImageRotationCompanion Companion = new ImageRotationCompanion(null);
    /**
     * Shared instance for the no-rotation case: not flipped, 0 degrees.
     */
    @NotNull
    public static final ImageRotation NONE = new ImageRotation(false, 0);
    public final boolean flipped;
    public final int rotationDegrees;

    public ImageRotation(boolean flipped, int rotationDegrees) {
        this.flipped = flipped;
        this.rotationDegrees = rotationDegrees;
    }

    public final int getRotationDegrees() {
        return rotationDegrees;
    }

    public final boolean isFlipped() {
        return flipped;
    }

    public static final class ImageRotationCompanion {
        /**
         * The constructor only takes the marker argument; the companion holds no state.
         */
        public ImageRotationCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
