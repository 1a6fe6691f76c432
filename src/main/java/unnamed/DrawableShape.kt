package unnamed

import android.graphics.drawable.Drawable

/**
 * a [Shape] represented by an [Drawable]
 * @param drawable the drawable provides the construct for rendering
 * @param tint whether the drawable icon should be tinted or not for the provided backing drawable
 * @param applyAlpha if this drawable's alpha should be applied
 */
data class DrawableShape(
    val drawable: Drawable,
    val tint: Boolean = true,
    val applyAlpha: Boolean = true,
): Shape {
    /**
     * An intrinsic size of -1 means none. For example, height 50 and width 200 give 0.25.
     */
    val heightRatio: Float =
        if (drawable.intrinsicHeight == -1 && drawable.intrinsicWidth == -1) {
            /**
             * the drawable has no intrinsic size at all
             */

            1f
        } else if (drawable.intrinsicHeight == -1 || drawable.intrinsicWidth == -1) {
            // If only one dimension is known, no ratio can be formed, so the result is 0.
            0f
        } else {

            /**
             * ratio of the intrinsic height to the intrinsic width
             */
            drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth
        }
}
