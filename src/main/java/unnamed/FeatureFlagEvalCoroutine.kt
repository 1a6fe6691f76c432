/*
 * Evaluates one feature flag through the service's API client and caches the parsed value. If that
 * fails with anything but cancellation, the flag's default is cached instead.
 */
package unnamed

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.featureflag.internal.FeatureFlag
import com.zenvitec.featureflag.internal.FeatureFlagService
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class FeatureFlagEvalCoroutine(
    private val service: FeatureFlagService,
    private val flag: FeatureFlag,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val dto = service.apiClient.eval(
                flag.key,
                flag.flagType.queryValue,
                flag.defaultValue.toQueryString(),
            )
            val parsed = service.parseValue(flag, dto)
            service.valueCache[flag] = parsed
            BuzzLog.d("FeatureFlagService", "eval ${flag.key} success: $parsed")
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; otherwise it would be caught
            // and the default cached.
            if (e is CancellationException) throw e
            // After any other failure the cache still holds a value for this flag.
            service.valueCache[flag] = flag.defaultValue
            BuzzLog.e("FeatureFlagService", "eval ${flag.key} error: ${e.message}, using default", e)
        }
    }
}
