/*
 * Zero-argument lambda that yields a node's position in root coordinates. invoke_F1C5BW0 converts
 * the node's layout coordinates with positionInRoot, and returns the unspecified packed offset
 * when there are none. invoke boxes that packed long for Function0 callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PositionInRootFunction extends kotlin.jvm.internal.Lambda implements Function0 {

    public final PointerInputNode coordinates;

    public PositionInRootFunction(PointerInputNode node) {
        super(0);
        this.coordinates = node;
    }

    @Override
    public Object invoke() {
        PackedOffset2 offset = PackedOffset2.box_impl(invoke_F1C5BW0());
        return offset;
    }

    public final long invoke_F1C5BW0() {
        LayoutCoordinates layoutCoordinates = PointerInputNode._access$getLayoutCoordinates(this.coordinates);
        if(layoutCoordinates != null) {
            return LayoutCoordinatesKt.positionInRoot(layoutCoordinates);
        }

        return PackedOffset2.Companion.getUnspecified_F1C5BW0();
    }
}
