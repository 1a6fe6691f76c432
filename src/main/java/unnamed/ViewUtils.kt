package unnamed

import android.graphics.Rect
import android.view.View

/** View helpers written from their callers. */
object ViewUtils {
    /** True when the view is shown and part of it lies inside its window. */
    @JvmStatic
    fun isVisibleInWindow(view: View): Boolean =
        view.isShown && view.getGlobalVisibleRect(Rect())
}
