package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A rounded-rectangle outline of [cornerRadius] px over the view's current size, recomputed on layout. Written from
 * ViewBindingAdapters and its twin in extensions/ViewBindingAdapterExtensions.
 */
class RoundedCornerOutlineProvider(private val cornerRadius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
    }
}
