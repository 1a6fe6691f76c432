/*
 * Initializes the Smaato SDK with a publisher id read from manifest meta-data and tears down the
 * Smaato AdMob adapter when an activity is destroyed. The other activity callbacks only forward to
 * the interface defaults.
 */
package droom.daro.a.network

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.smaato.sdk.adapters.admob.SMAAdMobAdapter
import com.smaato.sdk.core.SmaatoSdk
import droom.daro.core.util.ManifestUtils

object SmaatoManager: SdkManager, AdmobMediationHelper {

    override suspend fun init(context: Context, isTestMode: Boolean): Boolean {
        val publisherId = with(ManifestUtils) { context.getManifestMetaData("SMAATO_PUBLISHER_ID") }
        // A missing or empty id returns false before the SDK is touched.
        if (publisherId.isNullOrEmpty()) {
            return false
        }
        // The SDK is given the Application. The cast throws if applicationContext is not an
        // Application.
        val app = context.applicationContext as Application
        SmaatoSdk.init(app, publisherId)
        // The result comes from the SDK's own initialised flag rather than from the init call
        // itself.
        return SmaatoSdk.isSmaatoSdkInitialised()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }

    /**
     * There is no super call here, so adapter teardown replaces the default. It runs for every
     * destroyed activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        SMAAdMobAdapter.onDestroy()
    }


}
