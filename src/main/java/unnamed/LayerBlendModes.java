/*
 * Exposes three compositing strategy values from CompositingStrategyValues as int getters; the
 * constructor takes a Kotlin DefaultConstructorMarker and does nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayerBlendModes {
    public LayerBlendModes(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getAuto_ke2Ky5w() {
        int i = CompositingStrategyValues.auto;
        return i;
    }

    public final int getModulateAlpha_ke2Ky5w() {
        int i = CompositingStrategyValues.modulateAlpha;
        return i;
    }

    public final int getOffscreen_ke2Ky5w() {
        int i = CompositingStrategyValues.offscreen;
        return i;
    }
}
