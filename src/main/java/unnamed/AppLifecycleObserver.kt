package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import droom.daro.a.appopen.DaroAppOpenAdManager

/**
 * The app-open ad manager's observer of the process lifecycle: DaroAppOpenAdManager adds it to
 * ProcessLifecycleOwner when it is built and removes it in destroy. It keeps the activity last
 * started, and when the app comes to the foreground shows the manager's cached ad on it.
 */
class AppLifecycleObserver(
    application: Application,
    private val manager: DaroAppOpenAdManager,
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        currentActivity?.let { manager.showIfAvailable(it) }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
