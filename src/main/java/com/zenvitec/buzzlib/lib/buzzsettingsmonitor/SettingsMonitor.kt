/*
 * Watches a system setting and brings the app back once the user turns it on. Subclasses define
 * what "set" means through hasSet. run polls it on the main thread, waiting 500 ms between checks,
 * then launches an intent that carries a result flag and the request code.
 */
package com.zenvitec.buzzlib.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

abstract class SettingsMonitor(
    activity: Activity,
    private val postActivityClass: Class<*>?,
    private val requestCode: Int
) {
    /**
     * The activity is held weakly so polling does not keep it alive; once it is collected, the
     * loop ends without launching anything.
     */
    private val activityReference = WeakReference(activity)

    abstract fun hasSet(activity: Activity): Boolean

    // Polls until the setting is enabled, then brings the app back to the foreground.
    fun run() {
        CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                val activity = activityReference.get() ?: break
                if (hasSet(activity)) {
                    startActivity(activity)
                    break
                }
                delay(500L)
            }
        }
    }

    private fun startActivity(activity: Activity) {
        // Without a target class, the activity's own intent is reused.
        val intent = if (postActivityClass != null) {
            Intent(activity, postActivityClass)
        } else {
            activity.intent
        }
        // This assignment replaces any flags the intent already had.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra(KEY_SETTINGS_RESULT, true)
        intent.putExtra(KEY_SETTINGS_REQUEST_CODE, requestCode)
        activity.startActivity(intent)
    }

    companion object {
        const val KEY_SETTINGS_REQUEST_CODE = "com.zenvitec.buzzlib.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE"
        const val KEY_SETTINGS_RESULT = "com.zenvitec.buzzlib.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT"
    }
}
