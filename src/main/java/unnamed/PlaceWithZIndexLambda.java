/*
 * Placement lambda that puts the placeable at offset 0,0 with the modifier's z-index.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceWithZIndexLambda extends Lambda implements Function1 {
    public final Placeable placeable;
    public final ZIndexModifier zIndexModifier;

    public PlaceWithZIndexLambda(Placeable placeable, ZIndexModifier zIndexModifier) {
        super(1);
        this.placeable = placeable;
        this.zIndexModifier = zIndexModifier;
    }

    public final void invoke(Placeable.PlacementScope scope) {
        // The z-index is read at placement time, so a change in the modifier shows up on the next
        // placement without building a new lambda.
        float zIndex = zIndexModifier.getZIndex();
        scope.place(placeable, 0, 0, zIndex);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Placeable.PlacementScope) o);
        // The untyped entry point casts its argument to a PlacementScope, so any other type
        // throws.
        return Unit.INSTANCE;
    }
}
