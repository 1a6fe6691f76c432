package com.zenvitec.buzzresource.extensions

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

/**
 * Creates a ThemedContext that follows the AppCompatDelegate night mode setting.
 *
 * @return A ThemedContext with the configuration matching AppCompatDelegate's night mode
 */
internal fun Context.toThemedContext(): Context {
    // A copy, so changing uiMode here leaves this context's own configuration untouched.
    val newConfig = Configuration(resources.configuration)
    // Clears only the night bits and keeps the rest of uiMode, so just the night value is replaced
    // below.
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()

    // Any other mode, such as following the system, keeps the current uiMode as is.
    newConfig.uiMode = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_NO -> currentNightMode or Configuration.UI_MODE_NIGHT_NO
        AppCompatDelegate.MODE_NIGHT_YES -> currentNightMode or Configuration.UI_MODE_NIGHT_YES
        else -> resources.configuration.uiMode
    }

    return this.createConfigurationContext(newConfig)
}
