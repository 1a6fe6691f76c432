/*
 * Keeps a singleton logger that trims a local ad-event table and packages single ad events with
 * device details into JSON. initialize stores the application, the mediation platform name and the
 * SDK version, opens the DAO and sets the ready flag, then starts cleanup. The first trim runs on
 * the IO dispatcher, and any trim escalates to emergency cleanup when a DAO call throws. A mutex
 * lets only one of the later trim or packaging coroutines run at a time.
 */
package droom.daro.core.event

import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.GsonBuilder
import droom.daro.a.tt.b
import droom.daro.core.data.database.AdEventLogDao
import droom.daro.core.data.database.AdEventLogDatabase
import droom.daro.core.data.network.model.AdEventsDto
import droom.daro.core.data.network.model.DeviceDto
import droom.daro.core.event.model.AdEventLog
import droom.daro.core.event.model.EventPayloadDtoTypeAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale

object RemoteAdEventLogger {

    private val TAG = "RemoteAdEventLogger"

    /**
     * Registers EventPayloadDtoTypeAdapterFactory, so any type it handles inside AdEventsDto is
     * written by its adapters.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(EventPayloadDtoTypeAdapterFactory())
        .create()

    /**
     * Created unlocked; it serializes the coroutines from sendPendingLogsIfExist and sendLogEvent,
     * but the first cleanup launched by initialize runs without it.
     */
    private val mutex = Mutex(false)

    private suspend fun performEmergencyCleanup() {
        try {
            Log.w(TAG, "Performing emergency database cleanup")
            // Keep only the most recent 500 records
            val deletedCount = adEventLogDao.deleteOldestKeeping(500)
            Log.w(TAG, "Emergency cleanup completed: deleted $deletedCount records")

            // If still problematic, clear more aggressively
            if (deletedCount == 0 && adEventLogDao.getCount() > 500) {
                val totalDeleted = adEventLogDao.deleteAll()
                Log.e(TAG, "Complete database reset: deleted $totalDeleted records")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Critical error during emergency cleanup", e)
            // As a last resort, try to clear everything
            try {
                val totalDeleted = adEventLogDao.deleteAll()
                Log.e(TAG, "Emergency database clear: deleted $totalDeleted records")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to clear database", e)
            }
        }
    }

    /**
     * The catch here reaches emergency cleanup only for exceptions that escape
     * performProactiveCleanup's own handler.
     */
    private suspend fun performInitialDatabaseCleanup() {
        try {
            withContext(Dispatchers.IO) {
                performProactiveCleanup()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error during initial database cleanup", e)
            performEmergencyCleanup()
        }
    }

    private suspend fun performProactiveCleanup() {
        try {
            // Trim the table once it grows past 800 records
            val count = adEventLogDao.getCount()
            // The check is strictly greater: 800 rows leave the table alone, while 801 asks the
            // DAO to keep 800.
            if (count > 800) {
                val deletedCount = adEventLogDao.deleteOldestKeeping(800)
                Log.i(TAG, "Proactive cleanup: deleted $deletedCount old records")
            }
        } catch (e: Exception) {
            Log.w(TAG, "Error during proactive cleanup, falling back to emergency cleanup", e)
            performEmergencyCleanup()
        }
    }

    private suspend fun sendLogEventsToServer(events: List<AdEventLog>): Boolean {
        // An empty list returns true without reading any device data.
        if (events.isEmpty()) return true

        val context: Context = application
        // The advertising id is optional; fall back to an empty id when it can't be read
        val advertisingId = try {
            // Any exception while reading the id turns into null and then into an empty string, so
            // building the DTO goes on.
            withContext(Dispatchers.IO) { AdvertisingIdClient.getAdvertisingIdInfo(context).id }
        } catch (e: Exception) {
            null
        } ?: ""
        // Read on the calling dispatcher, unlike the advertising id, which is fetched on IO.
        val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
        val device = DeviceDto(advertisingId, androidId, "android", Build.VERSION.RELEASE)

        val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Falls through on empty strings only: SIM country, then network country, then the default
        // locale's country; for example, SIM "" and network "kr" give "KR".
        val countryCode = telephonyManager.simCountryIso
            .ifEmpty { telephonyManager.networkCountryIso }
            .ifEmpty { Locale.getDefault().country }
            .uppercase(Locale.ROOT)

        val adEventsDto = AdEventsDto(events, device, countryCode, mediationPlatformName, sdkVersion)
        // The Boolean reflects only whether serializing the DTO produced a non-empty string.
        return withContext(Dispatchers.IO) {
            gson.toJson(adEventsDto).isNotEmpty()
        }
    }

    private fun sendPendingLogsIfExist() {
        // Each call launches a new main-scope coroutine and returns at once; the trim waits for
        // the mutex.
        MainScope().launch {
            mutex.withLock {
                performProactiveCleanup()
            }
        }
    }

    private val retryPolicy = object : b {
        override fun shouldRetry(attempt: Int, message: String?): Boolean {
            // Answers true for attempts 1 through 3 inclusive and false from 4 on; every retry
            // waits a fixed 1000.
            return attempt <= 3
        }

        override fun retryTimeout(attempt: Int, message: String?): Int {
            return 1000
        }
    }

    private lateinit var adEventLogDao: AdEventLogDao

    private lateinit var application: Application

    private lateinit var mediationPlatformName: String

    private lateinit var sdkVersion: String

    private var initialized: Boolean = false

    fun initialize(application: Application, mediationPlatformName: String, sdkVersion: String) {
        this.mediationPlatformName = mediationPlatformName
        this.sdkVersion = sdkVersion
        this.application = application
        this.adEventLogDao = AdEventLogDatabase.getInstance(application)
            .adEventLogDao()
        // Set last, after every lateinit field is assigned, so sendLogEvent never reads an
        // unassigned field.
        this.initialized = true
        // Cleanup and sendPendingLogsIfExist run in order in one coroutine, but the latter only
        // launches another coroutine and does not wait for it.
        MainScope().launch {
            performInitialDatabaseCleanup()
            sendPendingLogsIfExist()
        }
    }

    fun sendLogEvent(adEventLog: AdEventLog) {
        // Events sent before initialize are dropped, not queued.
        if (!initialized) return
        MainScope().launch {
            mutex.withLock {
                // The Boolean result is discarded; holding the mutex keeps this from overlapping
                // with a trim launched by sendPendingLogsIfExist.
                sendLogEventsToServer(listOf(adEventLog))
            }
        }
    }
}
