/*
 * Measures children as a stacking box: its size is the larger of the minimum constraints and the
 * biggest child that does not match the parent's size, and children that do match are then
 * measured to exactly that size. With no children the box takes the minimum size. With one child
 * there is a short path without the array. With several children there are two passes, and all
 * children are placed in list order with the alignment and the layout direction.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.fastForEachIndexed
import kotlin.math.max

data class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children the box is empty, so it takes the smallest size allowed by the incoming
        // constraints.
        if (measurables.isEmpty()) {
            return layout(
                constraints.minWidth,
                constraints.minHeight
            ) {}
        }

        // Children only inherit the minimum size when propagateMinConstraints is set.
        val originalConstraints = constraints
        // Example: the incoming constraints are min 50x20 and max 300x200. If
        // propagateMinConstraints is false, each child is measured with min 0x0 and max 300x200,
        // so a child can be smaller than the box.
        val contentConstraints =
            if (propagateMinConstraints) {
                constraints
            } else {
                constraints.copy(minWidth = 0, minHeight = 0)
            }

        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            // A normal child sets the box size. A 120x10 child under min 50x20 gives a box of
            // max(50,120) by max(20,10), which is 120x20.
            if (!measurable.matchesParentSize) {
                placeable = measurable.measure(contentConstraints)
                boxWidth = maxOf(originalConstraints.minWidth, placeable.width)
                boxHeight = maxOf(originalConstraints.minHeight, placeable.height)
            } else {
                // A lone child that matches the parent's size has no sibling to take a size from,
                // so both it and the box are fixed at the minimum constraints.
                boxWidth = originalConstraints.minWidth
                boxHeight = originalConstraints.minHeight
                placeable =
                    measurable.measure(
                        Constraints.fixed(originalConstraints.minWidth, originalConstraints.minHeight)
                    )
            }
            return layout(boxWidth, boxHeight) {
                placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
            }
        } else {
            // Each child's placeable goes in at the child's own index, so the final loop can pair
            // each placeable with its measurable.
            val placeables = arrayOfNulls<Placeable>(measurables.size)
            // First measure non match parent size children to get the size of the Box.
            var hasMatchParentSizeChildren = false
            var boxWidth = originalConstraints.minWidth
            var boxHeight = originalConstraints.minHeight
            // First pass: the box grows to the largest width and the largest height among the
            // children that do not match the parent's size, starting from the minimum constraints.
            measurables.fastForEachIndexed { index, measurable ->
                if (!measurable.matchesParentSize) {
                    val placeable = measurable.measure(contentConstraints)
                    placeables[index] = placeable
                    boxWidth = max(boxWidth, placeable.width)
                    boxHeight = max(boxHeight, placeable.height)
                } else {
                    hasMatchParentSizeChildren = true
                }
            }

            // Second pass: children that match the parent's size take the box size found so far.
            // Example: siblings of 80x40 and 100x30 give a box of 100x40, so each matching child
            // is measured with exactly 100x40.
            if (hasMatchParentSizeChildren) {
                // Now measure match parent size children, if any.
                // An infinite size falls back to a minimum of 0.
                val matchParentSizeConstraints =
                    Constraints(
                        minWidth = if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                        maxWidth = boxWidth,
                        minHeight = if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                        maxHeight = boxHeight
                    )
                measurables.fastForEachIndexed { index, measurable ->
                    if (measurable.matchesParentSize) {
                        placeables[index] = measurable.measure(matchParentSizeConstraints)
                    }
                }
            }

            // Position the children.
            return layout(boxWidth, boxHeight) {
                // Each slot is filled by one of the two passes, because every child either matches
                // the parent's size or does not, so checkNotNull holds.
                placeables.forEachIndexed { index, placeable ->
                    placeInBox(
                        checkNotNull(placeable),
                        measurables[index],
                        layoutDirection,
                        boxWidth,
                        boxHeight,
                        alignment
                    )
                }
            }
        }
    }
}
