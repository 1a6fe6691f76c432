/*
 * Bridges Compose measurement to a hosted Android View: measure turns the Compose min/max
 * constraints plus the view's layoutParams size into View measure specs via obtainMeasureSpec,
 * calls view.measure, reports the measured size and, during placement, positions the view against
 * measureInfo. The four intrinsic queries measure the view with one axis UNSPECIFIED and the other
 * bounded by the given size, then read back one measured dimension. Every path dereferences
 * view.layoutParams with !!, so the view must have layout params, and each call re-measures the
 * view, replacing its previous measured size.
 */
package unnamed

import android.view.View
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints

class AndroidViewMeasurePolicy(
    val view: AndroidViewHolder,
    val measureInfo: LayoutNode,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no child, the node takes the smallest size the constraints allow and places
        // nothing; for example min 0×0 gives a 0×0 layout.
        if (view.childCount == 0) {
            return layout(constraints.minWidth, constraints.minHeight) {
            }
        }
        // 将非零的最小约束设置到第一个子视图上
        if (constraints.minWidth != 0) {
            view.getChildAt(0).minimumWidth = constraints.minWidth
        }
        if (constraints.minHeight != 0) {
            view.getChildAt(0).minimumHeight = constraints.minHeight
        }
        // The spec combines the min/max bounds with the requested layoutParams width; the height
        // spec below does the same for height.
        val widthSpec =
            view.obtainMeasureSpec(
                constraints.minWidth, constraints.maxWidth, view.layoutParams!!.width
            )

        val heightSpec =
            view.obtainMeasureSpec(
                constraints.minHeight, constraints.maxHeight, view.layoutParams!!.height,
            )

        view.measure(widthSpec, heightSpec)

        // The reported size is whatever the view measured, with no clamping to the constraints
        // here; layoutAccordingTo runs only when this result is placed, after measurement.
        return layout(view.measuredWidth, view.measuredHeight) {
            view.layoutAccordingTo(measureInfo)
        }
    }

    /**
     * Width is measured UNSPECIFIED so the view reports its natural width for the given height;
     * maxIntrinsicWidth runs the same steps and returns the same value.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            view.obtainMeasureSpec(0, height, view.layoutParams!!.height),
        )
        return view.measuredWidth
    }

    /**
     * Mirrors the width query: the width is bounded and the height is left open, and
     * maxIntrinsicHeight is computed identically.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        view.measure(
            view.obtainMeasureSpec(0, width, view.layoutParams!!.width),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        return view.measuredHeight
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            view.obtainMeasureSpec(
                0, height, view.layoutParams!!.height
            )
        )
        return view.measuredWidth
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        view.measure(
            view.obtainMeasureSpec(0, width, view.layoutParams!!.width),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        return view.measuredHeight
    }


}
