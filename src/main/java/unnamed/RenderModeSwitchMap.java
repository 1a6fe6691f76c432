/*
 * Maps each RenderMode ordinal to a fixed case number (HARDWARE 1, SOFTWARE 2, AUTOMATIC 3) for
 * switch statements; any ordinal left unset stays 0.
 */
package unnamed;

import com.airbnb.lottie.RenderMode;

public abstract class RenderModeSwitchMap {
    public static final int[] $SwitchMap$com$zenvitec$lottie$RenderMode = new int[RenderMode.values().length];

    static {
        // Each NoSuchFieldError catch lets setup go on if that constant is missing at runtime.
        try {
            $SwitchMap$com$zenvitec$lottie$RenderMode[RenderMode.HARDWARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$zenvitec$lottie$RenderMode[RenderMode.SOFTWARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$zenvitec$lottie$RenderMode[RenderMode.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
