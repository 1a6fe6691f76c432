/*
 * Places each child at its precomputed main-axis offset and at a cross-axis offset that
 * measurePolicy derives from the child's rowColumnParentData.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class RowColumnPlacer(
    private val placeables: Array<Placeable>,
    private val measurePolicy: tpd,
    private val crossAxisSize: Int,
    private val crossAxisLayoutSize: Int,
    private val mainAxisPositions: IntArray
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        placeables.forEachIndexed { index, placeable ->
            val crossAxis = measurePolicy.getCrossAxisPosition(
                placeable, placeable.rowColumnParentData, crossAxisSize, crossAxisLayoutSize
            )
            // mainAxisPositions is read by the same index, so it needs one entry per placeable.
            with(scope) { placeable.place(mainAxisPositions[index], crossAxis) }
        }
    }
}
