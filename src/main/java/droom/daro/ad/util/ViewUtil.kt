package droom.daro.ad.util

import android.graphics.Rect
import android.view.View

object ViewUtil {
    /**
     * Checks whether this view is actually visible to the user.
     * - [threshold]: visible ratio (0.0~1.0), returns true if the visible ratio is at least this value
     */
    fun isActuallyVisible(view: View, threshold: Float = 0.5f): Boolean = with(view) {
        // Check global rect visibility
        val rect = Rect()
        // False when no part of the view is visible on screen.
        val isVisible = getGlobalVisibleRect(rect)

        if (!isVisible) {
            return false
        }

        // Compute visible area percentage
        val viewArea = width * height
        val visibleArea = rect.width() * rect.height()
        // E.g. a 100x200 view with 100x120 visible gives 0.6. A zero-sized view gives 0.
        val visibleRatio = if (viewArea > 0) visibleArea.toFloat() / viewArea else 0f

        return visibleRatio >= threshold
    }

}
