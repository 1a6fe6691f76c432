package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws a [color] and/or [brush] background in the given [shape] behind the content and lazily
 * calculates the shape's [Outline].
 */
class ShapeBackgroundNode(
    var color: Color,
    var brush: Brush?,
    var alpha: Float,
    var shape: Shape
) : Modifier.Node(), DrawModifierNode, ObserverModifierNode {

    /**
     * Lazy cached values to build an Outline. If size, layout direction or shape is different then
     * we have to rebuild Outline - that's why it is allowed to have a single cache.
     */
    private var lastSize: Size = Size.Unspecified
    private var lastShape: Shape? = null
    private var layoutDirection: LayoutDirection? = null
    private var cachedOutline: Outline? = null

    override fun ContentDrawScope.draw() {
        val drawScope = this
        // A rectangle fills the whole draw area, so no Outline is built or cached. The color is
        // drawn first and the brush over it, the same order as the shaped path.
        if (shape == RectangleShape) {
            // shortcut to avoid Outline calculation and allocation.
            if (color != Color.Unspecified) {
                drawScope.drawRect(color = color)
            }
            brush?.let { drawScope.drawRect(it, alpha = alpha) }
        } else {
            val localOutline = if (
                drawScope.size == lastSize &&
                drawScope.layoutDirection == this@ShapeBackgroundNode.layoutDirection &&
                lastShape == shape
            ) {
                // Never null here: lastShape starts and resets to null, and shape is non-null, so
                // a cache hit only follows a rebuild.
                cachedOutline!!
            } else {
                var outline: Outline? = null
                // Records state reads made by createOutline, so a change to them calls
                // onObservedReadsChanged.
                observeReads {
                    outline = shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
                }
                // Store the outline together with every key it was built from, so the next hit
                // check matches this outline.
                cachedOutline = outline
                lastSize = drawScope.size
                this@ShapeBackgroundNode.layoutDirection = drawScope.layoutDirection
                lastShape = shape
                outline!!
            }

            if (color != Color.Unspecified) {
                drawScope.drawOutline(localOutline, color = color)
            }

            brush?.let {
                drawScope.drawOutline(localOutline, brush = it, alpha = alpha)
            }
        }

        // Content comes after the background so it draws on top.
        drawScope.drawContent()
    }

    override fun onObservedReadsChanged() {
        // If the shape has not changed, we still have to invalidate cached Outline as it
        // could be changed.
        lastSize = Size.Unspecified
        layoutDirection = null
        cachedOutline = null
        // A null lastShape never equals shape, so the next draw rebuilds.
        lastShape = null
        invalidateDraw()
    }
}
