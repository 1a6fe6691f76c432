/*
 * Launches the given intents, then starts the monitor polling for the setting to change.
 */
package com.zenvitec.buzzlib.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Intent

internal class SettingsMonitorManager {
    fun openSettingsActivity(settingsMonitor: SettingsMonitor, activity: Activity, vararg intents: Intent?) {
        activity.startActivities(intents)
        settingsMonitor.run()
    }
}
