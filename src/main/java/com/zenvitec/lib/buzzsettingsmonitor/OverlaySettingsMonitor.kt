/*
 * Settings monitor that treats the draw-over-other-apps permission as its completion condition and
 * checks it through Settings.canDrawOverlays on each polling tick.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Context
import android.provider.Settings

/**
 * The target class is non-null here, so a relaunch always builds a new intent for that class.
 */
class OverlaySettingsMonitor(
    activity: Activity,
    postActivityClass: Class<*>,
    requestCode: Int = 0,
) : SettingsMonitor(activity, postActivityClass, requestCode) {
    private fun hasOverlayPermission(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    override fun hasSet(activity: Activity): Boolean {
        return hasOverlayPermission(activity)
    }
}
