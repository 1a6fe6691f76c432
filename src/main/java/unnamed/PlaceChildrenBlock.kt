/*
 * When invoked with a placement scope, places two optional lists of placeables, all at zIndex 0.
 * Pairs with fixed offsets are placed first, then pairs whose offset comes from a lambda that is
 * called at placement time. A null list is skipped.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class PlaceChildrenBlock(
    currentList: ArrayList<Pair<Placeable, IntOffset>>?,
    getPackedIntOffset: List<Pair<Placeable, (() -> IntOffset)?>>?
): Function1<Placeable.PlacementScope, Unit> {
    val currentList: List<Pair<Placeable, IntOffset>>? = currentList
    val getPackedIntOffset: List<Pair<Placeable, (() -> IntOffset)?>>? = getPackedIntOffset

    override fun invoke(layout: Placeable.PlacementScope) {
        val currentList = currentList
        if (currentList != null) {
            val size: Int = currentList.size

            // The size is read once and the items are placed in list order.
            for (index in 0 until size) {
                val placeable: Pair<Placeable, IntOffset> = currentList.get(index)
                val (first, second) = placeable
                with(layout) { first.place(second, 0.0f) }
            }
        }
        val getPackedIntOffset = getPackedIntOffset
        if (getPackedIntOffset != null) {
            val size: Int = getPackedIntOffset.size
            for (index in 0 until size) {
                val entry = getPackedIntOffset.get(index)
                val functions: (() -> IntOffset)? = entry.component2()
                with(layout) {
                    // A null offset lambda places the child at IntOffset.Zero, so a pair (p, null)
                    // puts p at (0, 0).
                    entry.component1().place(
                        if (functions != null) functions() else IntOffset.Zero,
                        0.0f
                    )
                }
            }
        }
    }
}
