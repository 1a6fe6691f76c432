package droom.daro.a

import android.app.Application
import droom.daro.SDKConfig
import droom.daro.logger.AdLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.MediationAdapter
import unnamed.SafeInitContinuation

/**
 * Starts every ad network SDK of the adapter at once, the mediation SDK among them, and logs
 * each outcome; one failure does not stop the others (initSafely turns it into a result).
 */
internal suspend fun runInitialization(adapter: DaroAdapterImpl, application: Application, sdkConfig: SDKConfig) {
    val results = coroutineScope {
        (adapter.adNetworksSdk + MediationAdapter).map { handler ->
            async { SafeInitContinuation(adapter, handler, application, sdkConfig)() }
        }.awaitAll()
    }
    results.forEach { AdLogger.d("DARO SDK", "SDK init result: $it") }
}
