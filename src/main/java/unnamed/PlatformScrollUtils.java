/*
 * Returns DefaultScrollSettings.INSTANCE whatever density is passed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class PlatformScrollUtils {
    @NotNull
    public static final PlatformScrollSettings platformScrollConfig(@NotNull ScreenDensity density) {
        return DefaultScrollSettings.INSTANCE;
    }
}
