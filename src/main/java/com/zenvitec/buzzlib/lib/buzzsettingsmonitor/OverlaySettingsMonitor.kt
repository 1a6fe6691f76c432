/*
 * Treats the overlay permission as the watched setting, so polling ends once the app may draw over
 * other apps.
 */
package com.zenvitec.buzzlib.lib.buzzsettingsmonitor

import android.app.Activity
import android.provider.Settings

class OverlaySettingsMonitor(
    activity: Activity,
    postActivityClass: Class<*>,
    requestCode: Int = 0
) : SettingsMonitor(activity, postActivityClass, requestCode) {
    override fun hasSet(activity: Activity): Boolean {
        return Settings.canDrawOverlays(activity)
    }
}
