package unnamed

import android.graphics.Matrix
import android.widget.ImageView

/** Scales the drawable to the view's height and crops the width (centered). */
fun ImageView.fitHeightCropWidth() {
    val d = drawable ?: return
    if (d.intrinsicHeight <= 0 || height <= 0) return
    val scale = height.toFloat() / d.intrinsicHeight
    val m = Matrix()
    m.setScale(scale, scale)
    m.postTranslate((width - d.intrinsicWidth * scale) / 2f, 0f)
    scaleType = ImageView.ScaleType.MATRIX
    imageMatrix = m
}
