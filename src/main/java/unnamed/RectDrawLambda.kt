/*
 * Draws a rectangle with the given brush, offset, size and style over the content, as a
 * one-argument ContentDrawScope function.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import kotlin.jvm.internal.Lambda

class RectDrawLambda(
    val brush: Brush,
    val offset: Offset,
    val size: Size,
    val style: DrawStyle,
) : Lambda<Unit>(1), (ContentDrawScope) -> Unit {
    override fun invoke(it: ContentDrawScope) {
        // Content is drawn first, so the rectangle paints over it.
        it.drawContent()
        it.drawRect(brush, offset, size, style = style)
    }
}
