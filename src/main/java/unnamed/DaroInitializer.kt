/*
 * Initializes the ad SDK by fetching ad-unit configuration from a server and keeping it in an
 * in-memory map and a local database. The static entry point gathers device details into fetch
 * parameters and hands them to the single instance, which reads the cache while the network
 * request runs. On failure the error is classified into a retry policy. Retries run in the
 * background when a cached configuration has already marked the SDK initialized, and otherwise
 * inline before returning. The companion holds the shared database, preference, map and flag, so
 * initialize must run before anything that touches the database or preference.
 */
package unnamed

import droom.daro.logger.AdLogger
import android.content.Context
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import droom.daro.core.data.database.AdUnitInfoDatabase
import droom.daro.core.data.database.AdUnitInfoEntity
import droom.daro.core.data.network.model.InitResponseDto
import droom.daro.core.data.preference.DaroCorePreference
import droom.daro.core.model.AdUnitInfo
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DaroInitializer {

    companion object {
        /**
         * Assigned only in initialize, so saveAdUnits and loadFromCache throw if they are called
         * before it.
         */
        private lateinit var database: AdUnitInfoDatabase
        lateinit var preference: DaroCorePreference
            private set
        /**
         * SupervisorJob keeps one failed background retry from cancelling the scope, and the IO
         * dispatcher suits network and database work.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        var adUnits: Map<String, AdUnitInfo> = emptyMap()
        var refreshFactor: Float = 0f
        /**
         * Set to true only when loadFromCache finds rows or markInitialized is called; initialize
         * reads it to choose between a background retry and an inline one.
         */
        var initialized: Boolean = false
            private set

        val instance = DaroInitializer()

        suspend fun init(context: Context): InitResult {
            val deviceId = DeviceInfoReader.deviceId(context)
            val osVersion = Build.VERSION.RELEASE ?: ""
            // Any failure reading the advertising ID yields an empty ID instead of aborting init.
            val googleAdId = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
            } catch (e: Exception) {
                ""
            }
            val country = DeviceInfoReader.country(context)

            val params = FetchParams(
                DaroCoreSDK.sdkVersion,
                deviceId,
                osVersion,
                googleAdId,
                country,
                SessionManager.getSessionId()
            )

            return instance.initialize(context, params)
        }

        suspend fun retryInBackground(
            params: FetchParams,
            policy: RetryPolicy,
            attempt: Int
        ) {
            // Starting at attempt 1 allows up to four fetches; a failed retry leaves the stored
            // rows untouched.
            val response = instance.retryFetch(params, policy, attempt)
            if (response is ApiResponse.Success) {
                withContext(Dispatchers.IO) {
                    saveAdUnits(response.data)
                }
                AdLogger.d("DARO SDK", "Init API background retry succeeded. Updated with latest data.")
            }
        }

        suspend fun saveAdUnits(data: InitResponseDto) {
            // A null ad-unit list becomes empty, so the tables are cleared and nothing is
            // inserted.
            val adUnits = data.adUnits?.map { adUnit ->
                AdUnitInfoEntity(adUnit.daroAdUnitId, adUnit.mediationAdUnitId, adUnit.refreshInterval)
            } ?: emptyList()
            // Existing rows are wiped first so that units missing from the response do not
            // survive; every caller wraps this in Dispatchers.IO.
            database.clearAllTables()
            database.adUnitInfoEntityDao().insertAll(*adUnits.toTypedArray())
        }

        /**
         * Returns null for an ID that is not in the map loaded from the cache.
         */
        fun getAdUnit(daroAdUnitId: String): AdUnitInfo? = adUnits[daroAdUnitId]

        fun markInitialized() {
            initialized = true
        }
        fun classifyError(error: ApiError<*>): RetryPolicy {
            return when (error) {
                is NetworkError -> {
                    // Timeouts get TimeoutPolicy; host-lookup, connection and routing failures are
                    // retried like server errors; any other network exception is not retried.
                    when (error.exception) {
                        is SocketTimeoutException -> TimeoutPolicy
                        is UnknownHostException,
                        is ConnectException,
                        is NoRouteToHostException -> ServerErrorPolicy
                        else -> NoRetryPolicy
                    }
                }
                is HttpError -> {
                    val code = error.statusCode.code
                    // For example, 503 is retried with ServerErrorPolicy, while 404 gets
                    // NoRetryPolicy.
                    if (code in 500..599) ServerErrorPolicy else NoRetryPolicy
                }
            }
        }
    }

    suspend fun initialize(context: Context, params: FetchParams): InitResult {
        // These must be set before the cache load and any save below, since both read the
        // companion's lateinit fields.
        database = AdUnitInfoDatabase.getInstance(context)
        preference = DaroCorePreference(context)

        // Loads the cached ad units while the init request runs
        var initResponse: ApiResponse<InitResponseDto>? = null
        // coroutineScope returns only after both the cache load and the fetch finish, so
        // initialized reflects the cache before the error branch checks it, and initResponse is
        // set unless the fetch throws.
        coroutineScope {
            launch { loadFromCache() }
            initResponse = ServiceProvider.getDaroService().fetch(params.toMap())
        }

        return when (val response = initResponse!!) {
            is ApiResponse.Success -> {
                withContext(Dispatchers.IO) {
                    saveAdUnits(response.data)
                }
                InitResult()
            }
            is ApiError -> {
                val policy = classifyError(response)

                // With a usable cache the caller gets the error at once while the retry continues
                // in the shared scope; a non-retryable error falls through to retryFetch, which
                // breaks immediately and returns its "No response from retry" error.
                if (initialized && policy !is NoRetryPolicy) {
                    AdLogger.d("DARO SDK", "Init API failed but cache available. Starting background retry.")
                    scope.launch {
                        retryInBackground(params, policy, 1)
                    }
                    return InitResult(response.toString())
                }

                val retryResponse = retryFetch(params, policy, 1)
                when (retryResponse) {
                    is ApiResponse.Success -> {
                        withContext(Dispatchers.IO) {
                            saveAdUnits(retryResponse.data)
                        }
                        InitResult()
                    }
                    is ApiError -> {
                        // When every retry fails, the stored ad units are wiped, so a later cache
                        // load finds nothing.
                        withContext(Dispatchers.IO) {
                            database.clearAllTables()
                        }
                        InitResult(retryResponse.toString())
                    }
                }
            }
        }
    }

    suspend fun retryFetch(
        params: FetchParams,
        policy: RetryPolicy,
        startAttempt: Int
    ): ApiResponse<InitResponseDto> {
        var currentPolicy = policy
        var lastError: ApiResponse<InitResponseDto>? = null
        // Attempts run from startAttempt up to 4, so starting at 1 gives at most four fetches.
        for (attempt in startAttempt until 5) {
            // The delay follows the policy chosen from the latest error, and a switch to
            // NoRetryPolicy ends the loop before any further fetch.
            val delayMs = when (currentPolicy) {
                is TimeoutPolicy -> currentPolicy.delayMillis()
                is ServerErrorPolicy -> ServerErrorPolicy.delayMillis(attempt)
                is NoRetryPolicy -> break
            }

            AdLogger.d(message = "Init API retry attempt $attempt after ${delayMs}ms (strategy: ${currentPolicy::class.simpleName})")

            delay(delayMs)

            val response = try {
                ServiceProvider.getDaroService().fetch(params.toMap())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResponse.error(e)
            }

            when (response) {
                is ApiResponse.Success -> return response
                is ApiError -> {
                    lastError = response
                    // For example, a timeout followed by a 503 switches from the timeout delay to
                    // the attempt-based server-error delay.
                    currentPolicy = classifyError(response)
                }
            }
        }

        // This fallback covers a loop that never fetched, as with NoRetryPolicy or a startAttempt
        // of 5 or more.
        return lastError ?: ApiResponse.error(IllegalStateException("No response from retry"))
    }


    suspend fun loadFromCache() {
        val cached = database.adUnitInfoEntityDao().getAll()
        // An empty cache leaves the map, refresh factor and initialized flag unchanged, which
        // forces inline retries if the fetch fails.
        if (cached.isNotEmpty()) {
            adUnits = cached.associate { entity ->
                entity.daroAdUnitId to AdUnitInfo(entity.mediationAdUnitId, entity.refreshInterval)
            }
            // refreshFactor is taken from the stored fee rate, not from the server response.
            refreshFactor = preference.feeRate
            initialized = true
            AdLogger.d(message = "Initialized from cache with ${adUnits.size} ad units.")
        }
    }
}
