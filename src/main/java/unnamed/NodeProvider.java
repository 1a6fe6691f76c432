package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Narrows LayoutNodeOwner so that getNode returns a LayoutModifierNode specifically.
 */
public interface NodeProvider extends LayoutNodeOwner {
    @Override
    @NotNull
    LayoutModifierNode getNode();
}
