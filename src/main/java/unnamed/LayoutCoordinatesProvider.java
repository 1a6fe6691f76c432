/*
 * Zero-argument function that reads the captured node's current layout coordinates, which may be
 * null, each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class LayoutCoordinatesProvider extends Lambda implements Function0 {
    public final CoordinatesNode $this_withNode;

    public LayoutCoordinatesProvider(CoordinatesNode node) {
        super(0);
        this.$this_withNode = node;
    }

    @Override // unnamed.Function0
    @Nullable
    public final LayoutCoordinates invoke() {
        return this.$this_withNode.layoutNode.getLayoutCoordinates();
    }
}
