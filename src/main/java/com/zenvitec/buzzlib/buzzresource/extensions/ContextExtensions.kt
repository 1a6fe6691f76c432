@file:JvmName("Context_toThemedContextKt")

package com.zenvitec.buzzlib.buzzresource.extensions

import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

/**
 * Wraps this [Context] so Resources uses the DEFAULT night-mode, not the Activity's.
 */
fun Context.toThemedContext(): Context {
    val overrideConfig = Configuration(resources.configuration)
    // Keeps every uiMode bit except the night bits, so only the night value below is replaced and
    // the UI type bits survive.
    val activityNightMask = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()

    // Read the app default set via AppCompatDelegate.setDefaultNightMode(...)
    when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES         -> overrideConfig.uiMode = activityNightMask or Configuration.UI_MODE_NIGHT_YES
        AppCompatDelegate.MODE_NIGHT_NO          -> overrideConfig.uiMode = activityNightMask or Configuration.UI_MODE_NIGHT_NO
        // FOLLOW_SYSTEM or others -> leave as-is (system)
        else                            -> overrideConfig.uiMode = resources.configuration.uiMode
    }
    // Only the returned Context sees the override; the receiver's own resources keep their
    // configuration.
    return createConfigurationContext(overrideConfig)
}
