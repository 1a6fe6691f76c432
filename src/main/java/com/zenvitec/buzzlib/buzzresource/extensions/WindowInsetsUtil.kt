package com.zenvitec.buzzlib.buzzresource.extensions

import android.app.Activity
import android.view.View

import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object WindowInsetsUtil {

    /**
     * Applies the window insets to the view with [layoutId], keeping the top padding at 0 for a bottom sheet.
     */
    @JvmStatic
    fun Activity.setupBottomSheetWindowInsets(@IdRes layoutId: Int) {
        // Top padding stays 0 whatever the system bar top inset is.
        applyWindowInsets(this, layoutId, 0)
    }

    /**
     * Applies the window insets to the view with [layoutId], the content view by default.
     */
    @JvmStatic
    @JvmOverloads
    fun Activity.setupWindowInsets(@IdRes layoutId: Int = android.R.id.content) {
        applyWindowInsets(this, layoutId, null)
    }

    // A null topPadding uses the top inset of the system bars.
    private fun applyWindowInsets(activity: Activity, @IdRes layoutId: Int, topPadding: Int?) {
        // The listener replaces the view's padding on every inset dispatch, so padding set
        // elsewhere is overwritten.
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById<View>(layoutId)) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, topPadding ?: insets.top, insets.right, insets.bottom)
            // Insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }
}
