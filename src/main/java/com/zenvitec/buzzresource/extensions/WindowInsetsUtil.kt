package com.zenvitec.buzzresource.extensions

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zenvitec.buzzresource.BuzzBenefitColorTheme

/**
 * Utility class for handling WindowInsets across different Android versions
 * Provides centralized edge-to-edge display configuration
 */
object WindowInsetsUtil {

    /**
     * Sets up window insets for this Activity.
     * The view with the specified ID must exist in the activity's layout before calling this method.
     * Use ViewTreeObserver.OnGlobalLayoutListener or post this call after setContentView() if needed.
     *
     * @param layoutId The ID of the view that needs inset handling
     */
    @JvmStatic
    @JvmOverloads
    fun Activity.setupWindowInsets(layoutId: Int = android.R.id.content) {
        // A null topMargin pads the top by the status bar inset and also styles the status bar.
        applyWindowInsets(this, layoutId, null)
    }
    /**
     * Sets up window insets for a Bottom Sheet Activity.
     * The view with the specified ID must exist in the activity's layout before calling this method.
     * Use ViewTreeObserver.OnGlobalLayoutListener or post this call after setContentView() if needed.
     *
     * @param layoutId The ID of the view that needs inset handling
     */
    @JvmStatic
    fun Activity.setupBottomSheetWindowInsets(layoutId: Int) {
        // A topMargin of 0 drops the top inset from the padding and skips status bar styling.
        applyWindowInsets(this, layoutId, 0)
    }

    private fun applyWindowInsets(
        activity: Activity,
        viewId: Int,
        topMargin: Int?
    ) {
        // Looked up once, so the id must already resolve when this runs.
        val contentView = activity.findViewById<View>(viewId)

        // Replaces any inset listener set earlier on this view.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, windowInsets ->
            onApplyInsets(topMargin, activity, v, windowInsets)
        }
    }

    private fun onApplyInsets(
        topMargin: Int?,
        activity: Activity,
        v: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Apply the system bar insets as padding; a given topMargin replaces the top inset
        // The view should be placed below the status bar when topMargin is null
        val topPadding = topMargin ?: insets.top

        // Overwrites the view's padding on each dispatch rather than adding to it, so repeated
        // dispatches do not accumulate.
        v.setPadding(
            insets.left,
            topPadding,
            insets.right,
            insets.bottom
        )

        // Handle status bar color (only when topMargin is null, i.e., full-screen display)
        if (topMargin == null) {
            val isLightMode = BuzzBenefitColorTheme.isLightMode(activity.applicationContext)
            val statusBarColor = if (isLightMode) {
                Color.WHITE
            } else {
                Color.BLACK
            }

            applyStatusBarStyle(v, activity.window, statusBarColor, isLightMode)
        }

        // Returned unconsumed, so child views still receive the same insets.
        return windowInsets
    }

    /**
     * Applies the appropriate status bar styling based on Android version
     */
    @Suppress("DEPRECATION")
    private fun applyStatusBarStyle(
        view: View,
        window: Window,
        statusBarColor: Int,
        isAppearanceLightStatusBars: Boolean
    ) {
        // From API 35 the window status bar color may be ignored under edge-to-edge, so the view's
        // background, visible above the top padding, is painted instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // For Android 15+ (API 35) - use view backgrounds
            view.setBackgroundColor(statusBarColor)
            // Light appearance gives dark status bar icons, matching the white bar used in light
            // mode.
            WindowInsetsControllerCompat(window, window.decorView)
                .isAppearanceLightStatusBars = isAppearanceLightStatusBars
        } else {
            // For Android 14 and below - use Window.setStatusBarColor()
            window.statusBarColor = statusBarColor
            WindowInsetsControllerCompat(window, window.decorView)
                .isAppearanceLightStatusBars = isAppearanceLightStatusBars
        }
    }
}
