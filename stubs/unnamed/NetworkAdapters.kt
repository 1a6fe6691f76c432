// Stand-ins for the nine ad network SDK managers that DaroAdapterImpl lists as NetworkAdapterA..I:
// their network SDKs are not in this build, so each reports itself unavailable at start and
// ignores the consent calls. No ad request goes to them (AdMob mediation only asks networks it has).
package unnamed

import android.app.Application
import android.content.Context
import droom.daro.SDKConfig

abstract class AbsentNetworkAdapter : AdConsentHandler {
    override val name: String get() = javaClass.simpleName
    override suspend fun initializeSdk(application: Application, sdkConfig: SDKConfig): OperationResult =
        Unavailable("network SDK not present")
    override fun confirmConsent(context: Context, consentString: String) = Unit
    override fun denyConsent(context: Context, consentString: String) = Unit
    override fun grantConsent(context: Context, consentString: String) = Unit
    override fun withdrawConsent(context: Context, consentString: String) = Unit
    override fun warmUp(context: Context) = Unit
    override fun prepare(context: Context) = Unit
}

object NetworkAdapterA : AbsentNetworkAdapter()
object NetworkAdapterB : AbsentNetworkAdapter()
object NetworkAdapterC : AbsentNetworkAdapter()
object NetworkAdapterD : AbsentNetworkAdapter()
object NetworkAdapterE : AbsentNetworkAdapter()
object NetworkAdapterF : AbsentNetworkAdapter()
object NetworkAdapterG : AbsentNetworkAdapter()
object NetworkAdapterH : AbsentNetworkAdapter()
object NetworkAdapterI : AbsentNetworkAdapter()
