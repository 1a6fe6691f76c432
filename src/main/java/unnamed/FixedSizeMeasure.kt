/*
 * Measures the child with the incoming constraints, then reports a layout at least as large as the
 * fixed DpSize and places the child at the top-left corner.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import kotlin.math.max

class FixedSizeMeasure(val size: DpSize) : MeasureModifier {
    /**
     * Equality and hash use only size, so instances with equal sizes compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? FixedSizeMeasure ?: return false
        return size == otherModifier.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)

        // Grow to at least the given size in each dimension
        val width = max(placeable.width, size.width.roundToPx())
        // Example: a 40px-high child with size.height rounding to 48px gives height 48, and the
        // child stays 40px high.
        val height = max(placeable.height, size.height.roundToPx())
        return layout(width, height) {
            placeable.place(0, 0)
        }
    }
}
