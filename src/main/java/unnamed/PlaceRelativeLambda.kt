/*
 * A reusable placement block that puts one Placeable at offset zero, which placeRelative mirrors
 * to the start edge under right-to-left layout.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

internal class PlaceRelativeLambda(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope): Unit = with(placementScope) {
        placeable.placeRelative(
            x = 0,
            y = 0
        )
    }
}
