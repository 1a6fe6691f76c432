package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A rounded-rectangle outline of [cornerRadiusPx] px over the view's current size, recomputed on layout. Written from
 * ViewBindingAdapters and its twin in extensions/ViewBindingAdapterExtensions.
 */
class DpCornerOutlineProvider(private val cornerRadiusPx: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
    }
}
