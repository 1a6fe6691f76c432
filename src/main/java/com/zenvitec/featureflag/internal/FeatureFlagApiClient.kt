/*
 * Wraps the Retrofit FeatureFlagApi, which is built lazily on first call, and limits every
 * evaluation to three seconds. evaluate turns a FeatureFlag into query values and replaces a null
 * response with a DTO that has no value.
 */
package com.zenvitec.featureflag.internal

import kotlinx.coroutines.withTimeout
import retrofit2.Retrofit

internal class FeatureFlagApiClient(private val retrofit: Retrofit) {

    companion object {
        private const val TIMEOUT_MS = 3_000L
    }

    private val featureFlagApi: FeatureFlagApi by lazy { createFeatureFlagApi(retrofit) }

    suspend fun eval(id: String, flagType: String, defaultValue: String): FeatureFlagEvalDto? {
        // When the limit passes, withTimeout throws TimeoutCancellationException rather than
        // returning null.
        return withTimeout(TIMEOUT_MS) {
            featureFlagApi.eval(id, flagType, defaultValue)
        }
    }

    /** Evaluates one flag; no answer counts as a DTO without value (the flag's default is used). */
    suspend fun evaluate(flag: FeatureFlag): FeatureFlagEvalDto =
        eval(flag.key, flag.type.queryValue, flag.defaultValue.toQueryString())
            ?: FeatureFlagEvalDto(flag.key, null, null)

    private fun createFeatureFlagApi(retrofit: Retrofit): FeatureFlagApi =
        retrofit.create(FeatureFlagApi::class.java)
}
