/*
 * Loads every feature flag once into an in-memory cache and serves typed reads from it. initialize
 * fetches all flags in parallel, parses each response into a FlagValue and stores it. Readers
 * first await the shared deferred, so a read made while loading is in progress waits for it to
 * finish. A value that is missing, unparseable or of the wrong type falls back to the flag's
 * default.
 */
package com.zenvitec.featureflag.internal

import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

internal class FeatureFlagService(
    private val apiClient: FeatureFlagApiClient,
) {
    private val valueCache = ConcurrentHashMap<FeatureFlag, FlagValue>()
    /**
     * Null until the first initialize call and never cleared after, so later calls only await it.
     */
    @Volatile
    private var initDeferred: CompletableDeferred<Unit>? = null
    private val initMutex = Mutex()

    /**
     * If the cached value is not a BooleanValue, the default is used, and that default must itself
     * be a BooleanValue or the cast throws; getInteger and getString follow the same rule.
     */
    internal suspend fun getBoolean(flag: FeatureFlag): Boolean =
        (getFlagValue(flag) as? FlagValue.BooleanValue)?.value
            ?: (flag.defaultValue as FlagValue.BooleanValue).value

    internal suspend fun getInteger(flag: FeatureFlag): Int =
        (getFlagValue(flag) as? FlagValue.IntegerValue)?.value
            ?: (flag.defaultValue as FlagValue.IntegerValue).value

    internal suspend fun getString(flag: FeatureFlag): String =
        (getFlagValue(flag) as? FlagValue.StringValue)?.value
            ?: (flag.defaultValue as FlagValue.StringValue).value

    suspend fun initialize() {
        val existing = initDeferred
        if (existing != null) {
            existing.await()
            return
        }
        initMutex.withLock {
            // Checked again under the lock because another caller may have set it between the
            // unlocked read and taking the mutex.
            if (initDeferred != null) {
                initDeferred!!.await()
                return
            }
            val deferred = CompletableDeferred<Unit>()
            initDeferred = deferred
            try {
                // Fetches every flag concurrently and caches the parsed values.
                coroutineScope {
                    FeatureFlag.entries.map { flag ->
                        async {
                            val dto = apiClient.evaluate(flag)
                            valueCache[flag] = parseValue(flag, dto)
                        }
                    }.awaitAll()
                }
                deferred.complete(Unit)
            } catch (e: Throwable) {
                // Completed even on failure, so waiting readers resume and get defaults for flags
                // not yet cached; the error is then rethrown.
                deferred.complete(Unit)
                throw e
            }
        }
    }

    private fun parseValue(flag: FeatureFlag, dto: FeatureFlagEvalDto): FlagValue {
        val value = dto.value ?: return flag.defaultValue
        val flagType = dto.flagType ?: return flag.defaultValue
        // For example, type "integer" with value 3 gives IntegerValue(3), while an unknown type
        // string gives the default; a conversion that throws is logged and also yields the
        // default.
        return try {
            when (flagType) {
                FlagType.STRING.queryValue -> FlagValue.StringValue(value.asString)
                FlagType.INTEGER.queryValue -> FlagValue.IntegerValue(value.asInt)
                FlagType.BOOLEAN.queryValue -> FlagValue.BooleanValue(value.asBoolean)
                else -> flag.defaultValue
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "parseValue ${flag.key} type mismatch: expected=$flagType, value=$value", e)
            flag.defaultValue
        }
    }

    private suspend fun getFlagValue(flag: FeatureFlag): FlagValue {
        initDeferred?.await()
        return valueCache[flag] ?: flag.defaultValue
    }

    internal suspend fun getExperimentsFromCache(): Map<String, String> {
        initDeferred?.await()
        // Only cached flags appear, keyed by flag.key, with each value rendered by toQueryString.
        return valueCache.entries.associate { (flag, value) -> flag.key to value.toQueryString() }
    }

    companion object {
        private const val TAG = "FeatureFlagService"
    }
}
