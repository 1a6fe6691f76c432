package unnamed

import android.app.Application
import android.content.Context
import droom.daro.SDKConfig

/**
 * One ad network as DaroAdapterImpl drives it: starting its SDK and passing on the consent
 * calls of Daro (GDPR: confirm/deny, CCPA: grant/withdraw, COPPA: warmUp/prepare).
 */
interface AdConsentHandler {
    val name: String

    suspend fun initializeSdk(application: Application, sdkConfig: SDKConfig): OperationResult

    fun confirmConsent(context: Context, consentString: String)
    fun denyConsent(context: Context, consentString: String)
    fun grantConsent(context: Context, consentString: String)
    fun withdrawConsent(context: Context, consentString: String)
    fun warmUp(context: Context)
    fun prepare(context: Context)
}
