/*
 * Declares adding and removing listeners that are told when the picture-in-picture UI state
 * changes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PipStateListenerRegistry {
    void addOnPictureInPictureUiStateChangedListener(@NotNull PipUiStateChangedListener listener);

    void removeOnPictureInPictureUiStateChangedListener(@NotNull PipUiStateChangedListener listener);
}
