/*
 * Turns shape outlines, brushes and draw styles into Android Canvas and Paint calls. draw picks a
 * Canvas primitive for each outline kind and centres it vertically on y. setBrushAndDraw loads a
 * colour or shader and an alpha into a shared Paint around a caller's block, then puts the old
 * values back. setDrawStyle sets fill or stroke attributes on that Paint. draw only reads the
 * Paint it is given, so the brush and style must already be on it when draw runs.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

import kotlin.math.round

/**
 * Draws [outline] vertically centred on [y], starting at [x]; rectangles and simple
 * rounded rectangles are stretched horizontally by [count].
 */
fun draw(outline: ShapeOutline, canvas: Canvas, paint: Paint, x: Float, y: Float, count: Int) {
    when (outline) {
        is ShapeOutline.Generic -> {
            // The save is paired with the restore after drawPath, so the translation does not
            // carry over to later drawing on this canvas.
            canvas.save()
            val bounds = outline.bounds
            // Moves the origin up by half the bounds height so the path, drawn in its own
            // coordinates, is centred on y; count is not applied to generic paths.
            canvas.translate(x, y - (bounds.bottom - bounds.top) / 2.0f)
            val path = outline.path
            if (path is AndroidPathWrapper) {
                canvas.drawPath(path.internalPath, paint)
                canvas.restore()
            } else {
                Failures.unsupported("Unable to obtain android.graphics.Path")
            }
        }
        is ShapeOutline.Rounded -> {
            // A round rect with differing corners cannot use drawRoundRect's single radius pair,
            // so it is drawn as a path without stretching, and count is ignored.
            if (!outline.roundRect.isSimple) {
                val path = Path()
                path.addRoundRect(outline.roundRect)
                canvas.save()
                canvas.translate(x, y - outline.roundRect.height / 2.0f)
                if (path is AndroidPathWrapper) {
                    canvas.drawPath(path.internalPath, paint)
                    canvas.restore()
                } else {
                    Failures.unsupported("Unable to obtain android.graphics.Path")
                }
            } else {
                // Uses the top-left x radius for both axes. The width is multiplied by count, so
                // width 8, count 3 and x 2 give a right edge of 26.
                val radius = outline.roundRect.topLeftCornerRadius.x
                canvas.drawRoundRect(
                    x,
                    y - outline.roundRect.height / 2.0f,
                    outline.roundRect.width * count + x,
                    outline.roundRect.height / 2.0f + y,
                    radius,
                    radius,
                    paint
                )
            }
        }
        is ShapeOutline.Rectangle -> {
            val rect = outline.rect
            val top = y - (rect.bottom - rect.top) / 2.0f
            // The width is repeated count times from x: left 5, right 15, count 3 and x 10 give a
            // right edge of 40. A count of 0 gives zero width.
            val right = (rect.right - rect.left) * count + x
            canvas.drawRect(x, top, right, (rect.bottom - rect.top) / 2.0f + y, paint)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Applies [brush] and [alpha] (ignored when NaN) to [paint], runs [block], then restores
 * the previous paint state.
 */
fun setBrushAndDraw(paint: Paint, brush: Brush?, alpha: Float, size: Size, block: () -> Unit) {
    var previousAlpha: Int? = null
    when (brush) {
        null -> {
            // NaN keeps the paint's alpha. Otherwise the 0..1 value is scaled to 0..255, so 0.5
            // gives round(127.5) = 128.
            if (!alpha.isNaN()) {
                previousAlpha = paint.alpha
                paint.alpha = round(alpha * 255.0f).toInt()
            }
            block.invoke()
            if (previousAlpha != null) {
                paint.alpha = previousAlpha
            }
        }
        is SolidBrush -> {
            val previousColor = paint.color
            if (!alpha.isNaN()) {
                previousAlpha = paint.alpha
                paint.alpha = round(alpha * 255.0f).toInt()
            }
            paint.color = brush.value.toArgb()
            block.invoke()
            paint.color = previousColor
            if (previousAlpha != null) {
                paint.alpha = previousAlpha
            }
        }
        is ShaderBrush -> {
            val previousShader = paint.shader
            if (!alpha.isNaN()) {
                previousAlpha = paint.alpha
                paint.alpha = round(alpha * 255.0f).toInt()
            }
            // The shader is rebuilt from size on every call. After block, the previous shader is
            // put back, even if it was null.
            paint.setShader(brush.createShader(size))
            block.invoke()
            paint.setShader(previousShader)
            if (previousAlpha != null) {
                paint.alpha = previousAlpha
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Fill is matched by equality and Stroke by type; any other style throws.
 */
fun setDrawStyle(paint: Paint, style: DrawStyle) {
    if (style == Fill) {
        paint.style = Paint.Style.FILL
        return
    }
    if (style is Stroke) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = style.width
        paint.strokeMiter = style.miter
        paint.strokeCap = style.cap.toAndroidCap()
        paint.strokeJoin = style.join.toAndroidJoin()
        val pathEffect = style.pathEffect
        // A null path effect clears any effect left on the paint by an earlier stroke.
        paint.setPathEffect(pathEffect?.asAndroidPathEffect())
        return
    }
    throw NoWhenBranchMatchedException()
}
