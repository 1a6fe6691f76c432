package com.zenvitec.buzzresource

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

/**
 * Returns a [Context] whose [Context.getResources] reflect the app's current day/night mode.
 *
 * This extension:
 * - forces [Configuration.uiMode] to [Configuration.UI_MODE_NIGHT_NO] or
 *   [Configuration.UI_MODE_NIGHT_YES] based on [AppCompatDelegate.getDefaultNightMode]
 *   (any other mode keeps the current night bits), and
 * - creates the configuration context with the corrected [Configuration].
 */
fun Context.toThemedContext(): Context {
    val configuration = Configuration(resources.configuration)
    // The old night bits are cleared first. Otherwise OR-ing could leave both YES and NO bits set.
    val uiModeWithoutNightBit = resources.configuration.uiMode and
        Configuration.UI_MODE_NIGHT_MASK.inv()
    val nightValue = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> Configuration.UI_MODE_NIGHT_YES
        AppCompatDelegate.MODE_NIGHT_NO -> Configuration.UI_MODE_NIGHT_NO
        else -> resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    configuration.uiMode = uiModeWithoutNightBit or nightValue

    // This returns a new context. The receiver's own resources keep their configuration.
    return createConfigurationContext(configuration)
}
