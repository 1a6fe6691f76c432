/*
 * Suspending callable that, with the adapter as receiver, calls initSafely on the stored handler
 * with the application and SDK config and returns its result.
 */
package unnamed

import android.app.Application
import droom.daro.SDKConfig
import droom.daro.a.DaroAdapterImpl

class SafeInitContinuation(
    private val adapter: DaroAdapterImpl,
    private val initParams: AdConsentHandler,
    private val application: Application,
    private val sdkConfig: SDKConfig
) {
    suspend operator fun invoke(): Any? {
        return with(adapter) { initParams.initSafely(
            application,
            sdkConfig
        ) }
    }
}
