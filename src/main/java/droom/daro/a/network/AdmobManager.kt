/*
 * Adapts the Google Mobile Ads SDK to SdkManager. init suspends until AdmobInitListener resumes
 * the coroutine from the SDK's initialization callback. The CCPA and COPPA methods each copy the
 * SDK-wide RequestConfiguration and change one field, so settings from earlier calls survive. GDPR
 * consent goes into ConsentInformation instead, and AdmobMediationHelper.buildAdRequest reads it
 * later for every request. The lifecycle overrides only delegate to the interface defaults.
 */
package droom.daro.a.network

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

import droom.daro.mediation.ads.listener.AdmobInitListener

import kotlinx.coroutines.suspendCancellableCoroutine

internal object AdmobManager : SdkManager {
    /**
     * True only when the initialization status map has an entry keyed by the MobileAds class name
     * whose state is non-null. A null status or a missing entry short-circuits to false.
     */
    private fun isInitialized(): Boolean =
        MobileAds.getInitializationStatus()
            ?.adapterStatusMap
            ?.get(MobileAds::class.java.name)
            ?.initializationState != null

    /**
     * The result is whatever AdmobInitListener resumes the continuation with. No cancellation
     * handler is registered, so cancelling the caller does not stop MobileAds.initialize from
     * running.
     */
    override suspend fun init(context: Context, isTest: Boolean): Boolean =
        suspendCancellableCoroutine { cont ->
            MobileAds.initialize(context, AdmobInitListener(cont))
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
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
        // toBuilder copies the current configuration, so a COPPA tag set earlier is kept. Grant
        // maps to ENABLED here and reject maps to DISABLED below.
        val requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
            .setPublisherPrivacyPersonalizationState(RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        val requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
            .setPublisherPrivacyPersonalizationState(RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    override fun grantGdpr(context: Context, consentString: String) {
        // The SDK configuration is not changed here. buildAdRequest checks this status, and
        // NON_PERSONALIZED makes it add the npa=1 extras for AdMobAdapter.
        ConsentInformation.getInstance(context).consentStatus = ConsentStatus.PERSONALIZED
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        ConsentInformation.getInstance(context).consentStatus = ConsentStatus.NON_PERSONALIZED
    }

    override fun grantCoppa(context: Context) {
        // This copies the configuration like the CCPA methods, so the publisher personalization
        // state chosen there is preserved.
        val requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
            .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    override fun rejectCoppa(context: Context) {
        val requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
            .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }
}
