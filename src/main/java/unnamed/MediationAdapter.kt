/*
 * Adapts Google Mobile Ads to AdConsentHandler. initializeSdk may add test device ids to the
 * global request configuration, then suspends until the SDK's initialization callback fires. Each
 * other setter copies the current global configuration and changes one field, so test ids,
 * personalization state and the child-directed tag add up rather than reset one another.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import droom.daro.SDKConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The mediation SDK (Google Mobile Ads): started last by DaroAdapterImpl; CCPA sets its
 * personalization state, COPPA its child-directed tag.
 */
object MediationAdapter : AdConsentHandler {
    override val name: String = "AdmobManager"

    override suspend fun initializeSdk(application: Application, sdkConfig: SDKConfig): OperationResult {
        // An empty id list leaves the existing configuration untouched.
        if (sdkConfig.testDeviceAdvertisingIds.isNotEmpty()) {
            MobileAds.setRequestConfiguration(
                MobileAds.getRequestConfiguration().toBuilder()
                    .setTestDeviceIds(sdkConfig.testDeviceAdvertisingIds)
                    .build()
            )
        }
        // The initialization status given to the callback is ignored, so the result is always
        // Success; the isActive check skips resuming once the caller's coroutine was cancelled.
        return suspendCancellableCoroutine { cont ->
            MobileAds.initialize(application) { if (cont.isActive) cont.resume(Success) }
        }
    }

    private fun personalization(state: RequestConfiguration.PublisherPrivacyPersonalizationState) =
        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration().toBuilder().setPublisherPrivacyPersonalizationState(state).build()
        )

    private fun childDirected(tag: Int) =
        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration().toBuilder().setTagForChildDirectedTreatment(tag).build()
        )

    /**
     * Confirm and deny change no setting; only grant and withdraw switch personalization.
     */
    override fun confirmConsent(context: Context, consentString: String) = Unit
    override fun denyConsent(context: Context, consentString: String) = Unit
    override fun grantConsent(context: Context, consentString: String) =
        personalization(RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED)
    override fun withdrawConsent(context: Context, consentString: String) =
        personalization(RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED)
    /**
     * warmUp and prepare write the same tag, so whichever runs last decides whether requests are
     * treated as child-directed.
     */
    override fun warmUp(context: Context) =
        childDirected(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
    override fun prepare(context: Context) =
        childDirected(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
}
