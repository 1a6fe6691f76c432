/*
 * Immutable wrapper that keeps one ClipDescription and hands it back from its getter.
 */
package unnamed;

import android.content.ClipDescription;

import org.jetbrains.annotations.NotNull;

public final class ClipDescriptionHolder {
    public static final int $stable = 8;
    /**
     * Set once in the constructor; the getter returns this same reference.
     */
    public final ClipDescription clipDescription;

    public ClipDescriptionHolder(@NotNull ClipDescription clipDescription) {
        super();
        this.clipDescription = clipDescription;
    }

    @NotNull
    public final ClipDescription getClipDescription() {
        return this.clipDescription;
    }
}
