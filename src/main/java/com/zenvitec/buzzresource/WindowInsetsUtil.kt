package com.zenvitec.buzzresource

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object WindowInsetsUtil {

    private enum class NightMode {
        DARK, LIGHT, FOLLOW_SYSTEM, UNKNOWN
    }

    private fun applyStatusBarColor(view: View, window: Window, color: Int, isAppearanceLightStatusBars: Boolean) {
        // From API 35 the window's status bar color is not used. The view's background shows
        // behind the status bar instead, replacing any background it had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            view.setBackgroundColor(color)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isAppearanceLightStatusBars
        } else {
            window.statusBarColor = color
            // A light appearance means dark status bar icons, for the white background.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isAppearanceLightStatusBars
        }
    }

    private fun applyInsetsListener(activity: Activity, layoutId: Int, topPadding: Int?, adaptiveStatusBarStyle: Boolean) {
        val view = activity.findViewById<View>(layoutId)
        // This replaces any earlier insets listener on the view. It runs on every insets dispatch,
        // so padding and bar style are reapplied each time.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            applyWindowInsets(topPadding, adaptiveStatusBarStyle, activity, v, insets)
        }
    }

    private fun applyWindowInsets(topPadding: Int?, adaptiveStatusBarStyle: Boolean, activity: Activity, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // topPadding replaces only the top inset. Zero lets content reach under the status bar.
        v.setPadding(systemBars.left, topPadding ?: systemBars.top, systemBars.right, systemBars.bottom)

        // The bar style is changed only when the top inset is used as padding, which keeps the bar
        // area filled by this view.
        if (adaptiveStatusBarStyle && topPadding == null) {
            applyAdaptiveStatusBar(activity, v)
        }

        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    private fun getNightMode(): NightMode {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> NightMode.FOLLOW_SYSTEM
            AppCompatDelegate.MODE_NIGHT_YES -> NightMode.DARK
            AppCompatDelegate.MODE_NIGHT_NO -> NightMode.LIGHT
            else -> NightMode.UNKNOWN
        }
    }

    private fun applyAdaptiveStatusBar(activity: Activity, v: View) {
        val isDarkMode = when (getNightMode()) {
            NightMode.DARK -> true
            NightMode.LIGHT -> false
            // These modes take the activity's current night bits.
            NightMode.FOLLOW_SYSTEM,
            NightMode.UNKNOWN -> (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        val statusBarColor = if (isDarkMode) Color.BLACK else Color.WHITE
        val isAppearanceLightStatusBars = !isDarkMode
        val window = activity.window
        applyStatusBarColor(v, window, statusBarColor, isAppearanceLightStatusBars)
    }

    /**
     * 바텀 시트 다이얼로그용 Activity window insets 설정.
     * 상단 padding 은 0으로 두고, 좌우와 하단에는 시스템 바 영역만큼 padding 을 적용합니다.
     *
     * @param layoutId windowInsets 를 적용할 View 의 ID. 기본값은 [android.R.id.content].
     * @param adaptiveStatusBarStyle 테마에 따라 상태바 전경색을 적용할지 여부. 기본값 true.
     *        상단 padding 이 지정되어 있으므로 상태바 스타일은 변경되지 않습니다.
     */
    @JvmStatic
    @JvmOverloads
    fun Activity.setupBottomSheetWindowInsets(layoutId: Int = android.R.id.content, adaptiveStatusBarStyle: Boolean = true) {
        // A fixed top padding of zero skips the status bar styling.
        applyInsetsListener(this, layoutId, 0, adaptiveStatusBarStyle)
    }

    /**
     * 테마에 따른 Activity window insets 설정 utility.
     * 상단: status bar 영역만큼 top padding 적용
     * 하단: navigation bar 영역만큼 bottom padding 적용
     * 좌우: 시스템 바 영역만큼 left, right padding 적용
     *
     * @param adaptiveStatusBarStyle 테마에 따라 상태바 전경색을 적용할지 여부. 기본값 true.
     *        true 인 경우, Android 15 미만에서는 [Window.setStatusBarColor]와 [WindowInsetsControllerCompat.setAppearanceLightStatusBars]를 사용하고,
     *        Android 15 이상에서는 [Window.setStatusBarColor] 대신 View 의 배경 색상을 설정하고
     *        [WindowInsetsControllerCompat.setAppearanceLightStatusBars]를 설정합니다.
     * @param layoutId windowInsets 를 적용할 View 의 ID. 기본값은 [android.R.id.content].
     */
    @JvmStatic
    @JvmOverloads
    fun Activity.setupWindowInsets(
        layoutId: Int = android.R.id.content,
        adaptiveStatusBarStyle: Boolean = true
    ) {
        // Null means the status bar inset is used as top padding.
        applyInsetsListener(this, layoutId, null, adaptiveStatusBarStyle)
    }
}
