/*
 * Draws a rounded-rect border on top of a node's content using one of three strategies. With
 * clipToBounds it fills the whole rounded rect. When the corner radius is below the border width,
 * it fills the rect with an inner area cut out. Otherwise it strokes a rounded rect at the stored
 * offset and size.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * Draws the content, then a rounded-rect border over it.
 */
internal class RoundRectClipPainter(
    private val clipToBounds: Boolean,
    private val brush: Brush,
    private val cornerRadius: CornerRadius,
    private val borderWidth: Float,
    private val inset: Float,
    private val offset: Offset,
    private val size: Size,
    private val strokeStyle: DrawStyle,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // Content is drawn first so that the border paints over it rather than under it.
        drawScope.drawContent()
        when {
            // Cases are checked in order, so clipToBounds wins even when the radius is smaller
            // than the border width.
            clipToBounds -> {
                // No offset, size or style is passed, so this fills the whole draw scope solidly.
                drawScope.drawRoundRect(
                    brush = brush,
                    cornerRadius = cornerRadius,
                    blendMode = DrawScope.DefaultBlendMode,
                )
            }
            // Only the x radius is compared: a radius of 4 with a width of 6 takes this branch,
            // while a radius of 8 goes on to the stroke branch.
            cornerRadius.x < borderWidth -> {
                // Corner radius smaller than the border width: fill the rounded rect
                // with the inner rect clipped out.
                val right = drawScope.size.width - inset
                val bottom = drawScope.size.height - inset
                // With size 100x60 and inset 5, the cut-out spans 5..95 by 5..55, leaving a
                // 5-pixel band drawn on every side.
                drawScope.clipRect(inset, inset, right, bottom, ClipOp.Difference) {
                    drawScope.drawRoundRect(
                        brush = brush,
                        cornerRadius = cornerRadius,
                        blendMode = DrawScope.DefaultBlendMode
                    )
                }
            }
            else -> {
                val stroke = CornerRadiusShrink.shrink(cornerRadius, borderWidth)
                // Unlike the other branches, this stroke uses the stored offset and size rather
                // than the draw scope's full bounds.
                drawScope.drawRoundRect(
                    brush = brush,
                    topLeft = offset,
                    size = size,
                    cornerRadius = stroke,
                    blendMode = DrawScope.DefaultBlendMode,
                    style = strokeStyle,
                )
            }
        }
    }
}
