/*
 * Starts the AppLovin SDK with MAX as mediation provider and maps consent decisions onto
 * AppLovinPrivacySettings. init suspends until ApplovinInitListener resumes it with the result.
 * The CCPA and GDPR methods write separate flags, so neither overwrites the other. getExtraBundle
 * attaches a mute-audio extras bundle for the AppLovin adapter to every AdMob request built
 * through AdmobMediationHelper.
 */
package droom.daro.a.network

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.util.ManifestUtils
import droom.daro.mediation.ads.listener.ApplovinInitListener

import kotlinx.coroutines.suspendCancellableCoroutine

internal object ApplovinManager : SdkManager, AdmobMediationHelper {
    override suspend fun init(context: Context, isTestMode: Boolean): Boolean =
        suspendCancellableCoroutine { cont ->
            val applovinKey = with(ManifestUtils) { context.getManifestMetaData("APPLOVIN_KEY") }
            val initConfig = AppLovinSdkInitializationConfiguration
                .builder(applovinKey.orEmpty(), context)
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build()
            // The creative debugger is switched off on the shared instance before initialize is
            // called.
            AppLovinSdk.getInstance(context).settings.setCreativeDebuggerEnabled(false)
            AppLovinSdk.getInstance(context).initialize(
                initConfig,
                ApplovinInitListener(cont)
            )
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
    }

    override fun grantCcpa(context: Context, consentString: String) {
        // CCPA is expressed as do-not-sell, so a grant writes false and a reject writes true.
        AppLovinPrivacySettings.setDoNotSell(false)
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        AppLovinPrivacySettings.setDoNotSell(true)
    }

    override fun grantGdpr(context: Context, consentString: String) {
        // GDPR maps directly: grant writes true and reject writes false.
        AppLovinPrivacySettings.setHasUserConsent(true)
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        AppLovinPrivacySettings.setHasUserConsent(false)
    }

    /**
     * The bundle does not depend on the ad unit's type, so every request carries muted audio for
     * ApplovinAdapter.
     */
    override fun getExtraBundle(context: Context, adUnit: DaroAdUnit): Pair<Class<*>, Bundle>? =
        Pair(
            ApplovinAdapter::class.java,
            AppLovinExtras.Builder().setMuteAudio(true).build()
        )
}
