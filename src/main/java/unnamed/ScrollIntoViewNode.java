/*
 * Node contract for bringing given coordinates into view as a suspend-style call taking a
 * Continuation; getNode narrows the node to AttachedNode.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScrollIntoViewNode extends LayoutNodeOwner {
    @Nullable
    Object bringIntoView(@NotNull NodeCoordinates coordinates, @NotNull NullaryFunction provider, @NotNull Continuation<? super UnitResult> continuation);

    @Override
    @NotNull
    AttachedNode getNode();
}
