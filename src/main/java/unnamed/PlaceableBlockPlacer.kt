/*
 * When invoked with a placement scope, places the held placeable at offset zero.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableBlockPlacer(private val placeable: Placeable) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(block: Placeable.PlacementScope) {
        with(block) {
            placeable.place(0, 0)
        }
    }
}
