/*
 * Maps a boolean to ToggleState, true to On and false to Off.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ToggleableStateKt {

    @NotNull
    public static final ToggleState ToggleableState(boolean value) {
        return value ? ToggleState.On : ToggleState.Off;
    }

}
