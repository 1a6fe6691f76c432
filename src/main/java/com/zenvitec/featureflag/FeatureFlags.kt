/*
 * Reads specific feature flag values through a FeatureFlagService that is created over the given
 * Retrofit only on first use. Experiments are read from the service's cache. The refresh display
 * state falls back to the default on any failure except cancellation. The integer getters pass
 * errors straight to the caller.
 */
package com.zenvitec.featureflag

import com.zenvitec.featureflag.internal.FeatureFlag
import com.zenvitec.featureflag.internal.FeatureFlagApiClient
import com.zenvitec.featureflag.internal.FeatureFlagService
import retrofit2.Retrofit
import java.util.concurrent.CancellationException

internal class FeatureFlags(
    retrofit: Retrofit,
) {
    private val service: FeatureFlagService by lazy { createFeatureFlagService(retrofit) }

    suspend fun initialize() {
        service.initialize()
    }

    suspend fun getExperiments(): Map<String, String>? = service.getExperimentsFromCache()

    suspend fun getRefreshDisplayState(): RefreshDisplayState {
        return try {
            val stateString = service.getString(FeatureFlag.REFRESH_DISPLAY_STATE)
            RefreshDisplayState.fromString(stateString)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            RefreshDisplayState.DEFAULT
        }
    }

    suspend fun getVastDelayedImpSec(): Int {
        return service.getInteger(FeatureFlag.VAST_DELAYED_IMP_SEC)
    }

    suspend fun getTargetFillAbtestUniversal(): Int {
        return service.getInteger(FeatureFlag.TARGET_FILL_COUNT)
    }
}

private fun createFeatureFlagService(retrofit: Retrofit): FeatureFlagService =
    FeatureFlagService(FeatureFlagApiClient(retrofit))
