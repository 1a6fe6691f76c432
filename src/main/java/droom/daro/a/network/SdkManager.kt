/*
 * Defines the shared contract for network managers: an init step, paired grant and reject calls
 * for GDPR, CCPA and COPPA, and activity lifecycle callbacks. Every member has a no-op default, so
 * an implementer overrides only what its network needs.
 */
package droom.daro.a.network

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

internal interface SdkManager : Application.ActivityLifecycleCallbacks {

    /**
     * Returns true when not overridden. Implementations return false to report failed setup.
     */
    suspend fun init(context: Context, isTestMode: Boolean): Boolean {
        return true
    }

    fun grantGdpr(context: Context, consentString: String) = Unit
    fun rejectGdpr(context: Context, consentString: String) = Unit
    fun grantCcpa(context: Context, consentString: String) = Unit
    fun rejectCcpa(context: Context, consentString: String) = Unit
    fun grantCoppa(context: Context) = Unit
    fun rejectCoppa(context: Context) = Unit

    /**
     * Empty hooks let a manager act as ActivityLifecycleCallbacks without implementing each one.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
