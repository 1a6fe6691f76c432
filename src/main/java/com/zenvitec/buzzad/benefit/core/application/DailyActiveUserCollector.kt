/*
 * Records an event each time an activity resumes. The event is named by the activity's fully
 * qualified class name and typed by whether that class is in the benefit SDK package. Only
 * onActivityResumed does any work; the other lifecycle callbacks are empty. It gets calls only
 * after it is registered as activity lifecycle callbacks on an Application.
 */
package com.zenvitec.buzzad.benefit.core.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvitec.buzzlib.logger.BuzzLog

class DailyActiveUserCollector(private val applicationEventTracker: ApplicationEventTracker = ApplicationEventTracker()) :
    Application.ActivityLifecycleCallbacks {
    private val tag = "DailyActiveUserCollector"
    private val packagePrefix = "com.zenvitec.buzzad.benefit"
    private fun resolveEventType(activityName: String): ApplicationEventTracker.EventType {
        // This is a plain text prefix test, so any package name that begins with this string
        // counts as BUZZAD.
        return if (activityName.startsWith(packagePrefix)) {
            ApplicationEventTracker.EventType.BUZZAD
        } else {
            ApplicationEventTracker.EventType.PUBLISHERAPP
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Any exception is logged and not rethrown, so a tracking failure does not reach the
        // activity's resume callback.
        try {
            val activityName: String = activity.javaClass.name
            val type: ApplicationEventTracker.EventType = resolveEventType(activityName)
            applicationEventTracker.trackEvent(type, activityName)
        } catch (e: Exception) {
            BuzzLog.e(tag, e)
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }
}
