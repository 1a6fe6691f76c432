/*
 * Sends ad lifecycle events and client log events to a remote log service, and keeps any event
 * that fails to send in a local database for a later retry. initialize must run first: it sets the
 * DAO, application and platform name used by every later call, turns sending on, and launches a
 * flush of stored events followed by a size cleanup. sendEvent and logClientEvent build an
 * AdEventDto and launch sendEventCoroutine. That coroutine and flushEvents hold the same mutex, so
 * a stored batch and a live event are never sent at once. sendAdEvents wraps a list of events with
 * device and platform data, and counts only an ApiResponse.Success as sent.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import droom.daro.core.data.database.AdEventLogDao
import droom.daro.core.data.database.AdEventLogDatabase
import droom.daro.core.data.database.AdEventLogEntity
import droom.daro.core.data.network.model.AdEventDto
import droom.daro.core.data.network.model.AdEventsDto
import droom.daro.core.data.network.model.DeviceDto
import droom.daro.core.data.network.model.EventPayloadDto
import droom.daro.core.event.model.AdEventLog
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object AdEventLogger {

    /**
     * ignoreUnknownKeys lets stored JSON with extra fields still decode, so parseStoredEvents does
     * not mark such rows as corrupt.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private lateinit var application: Application
    private lateinit var mediationPlatformName: String

    private lateinit var adEventLogDao: AdEventLogDao
    /**
     * Stays false until initialize runs, so the public methods return early instead of reaching
     * the unset lateinit fields.
     */
    private var isEnabled = false

    private val mutex = Mutex()

    fun initialize(application: Application, mediationPlatformName: String) {
        this.mediationPlatformName = mediationPlatformName
        this.application = application
        adEventLogDao = AdEventLogDatabase.getInstance(application).adEventLogDao()
        isEnabled = true

        // The flush and the cleanup run in order in one coroutine, so the cleanup only trims rows
        // the flush left behind.
        MainScope().launch {
            flushEvents()
            initialCleanup()
        }
    }

    fun sendEvent(event: AdEventLog) {
        if (!isEnabled) {
            return
        }

        // Each case copies the ad unit key and format log name. ResponseError puts an empty string
        // in place of a null network name.
        val eventPayload = when (event) {
            is AdEventLog.Request -> EventPayloadDto.AdRequestEvent(
                adUnitId = event.adUnit.key,
                adFormat = event.adUnit.format.logName,
            )
            is AdEventLog.Response -> EventPayloadDto.AdResponse(
                adUnitId = event.adUnit.key,
                adFormat = event.adUnit.format.logName,
                adNetwork = event.adResponseInfo.adNetworkName,
                latency = event.adResponseInfo.latency,
            )
            is AdEventLog.Impression -> EventPayloadDto.ImpressionEvent(
                adUnitId = event.adUnit.key,
                adFormat = event.adUnit.format.logName,
                adNetwork = event.adResponseInfo.adNetworkName,
            )
            is AdEventLog.Click -> EventPayloadDto.ClickEvent(
                adUnitId = event.adUnit.key,
                adFormat = event.adUnit.format.logName,
                adNetwork = event.adResponseInfo.adNetworkName,
            )
            is AdEventLog.ResponseError -> EventPayloadDto.AdResponseError(
                adUnitId = event.adUnit.key,
                adFormat = event.adUnit.format.logName,
                adNetwork = event.adError.adNetworkName ?: "",
                latency = event.adError.latency,
                code = event.adError.code,
                message = event.adError.message,
            )
        }

        // createdAt and eventId come from the event, so a stored and resent event keeps the same
        // id.
        val dto = AdEventDto(
            createdAt = event.createdAt,
            eventId = event.eventId,
            eventType = eventPayload.eventName,
            payload = eventPayload,
            sessionId = SessionManager.getSessionId(),
        )

        MainScope().launch {
            sendEventCoroutine(dto)
        }
    }

    fun logClientEvent(name: String, message: String?, details: String?) {
        if (!isEnabled) {
            return
        }

        val eventPayload = EventPayloadDto.ClientLogEvent(name, message, details)

        // Client logs have no id or time of their own, so they get the current time and a random
        // UUID here.
        val dto = AdEventDto(
            createdAt = System.currentTimeMillis(),
            eventId = UUID.randomUUID().toString(),
            eventType = eventPayload.eventName,
            payload = eventPayload,
            sessionId = SessionManager.getSessionId(),
        )

        MainScope().launch {
            sendEventCoroutine(dto)
        }
    }

    /**
     * A false result and an exception both lead to storing the event. In this object, stored
     * events are only resent by the flush that initialize launches.
     */
    private suspend fun sendEventCoroutine(event: AdEventDto) {
        mutex.withLock {
            try {
                val success = sendAdEvents(listOf(event))

                if (!success) {
                    saveEventToDb(event)
                }
            } catch (e: Exception) {
                saveEventToDb(event)
            }
        }
    }

    /**
     * If encoding or the insert throws, the event is lost without any log.
     */
    private suspend fun saveEventToDb(event: AdEventDto) {
        try {
            val jsonString = json.encodeToString(event)
            adEventLogDao.insert(AdEventLogEntity(eventJson = jsonString))
        } catch (e: Exception) {
            // Drop the event if it can't be saved
        }
    }

    private suspend fun flushEvents() {
        mutex.withLock {
            try {
                val events = adEventLogDao.getAll()
                if (events.isEmpty()) {
                    return
                }

                // Records are decoded one at a time, so one unreadable row does not block the
                // rest.
                val (validEvents, corruptRecordIds) = parseStoredEvents(events)

                // Delete corrupt records immediately
                if (corruptRecordIds.isNotEmpty()) {
                    // Corrupt rows are removed even if the send that follows fails, so they are
                    // not parsed again on the next flush.
                    adEventLogDao.deleteByIds(corruptRecordIds)
                }

                // Try to send valid events
                val success = sendAdEvents(validEvents)

                // deleteAll clears every row, and no new rows can arrive between the read and the
                // delete because the mutex is held. If the send fails, the valid rows stay for the
                // next flush.
                if (success) {
                    adEventLogDao.deleteAll()
                }
            } catch (e: Exception) {
                // If flush fails, clear all stored events
                try {
                    // Any exception during the flush discards all stored events instead of keeping
                    // them for a retry.
                    adEventLogDao.deleteAll()
                } catch (e: Exception) {
                }
            }
        }
    }

    private suspend fun sendAdEvents(events: List<AdEventDto>): Boolean {
        // An empty list makes no network call and counts as success. A flush that finds only
        // corrupt rows therefore still ends in deleteAll.
        if (events.isEmpty()) {
            return true
        }

        // A failed lookup or a null id both become an empty string, so the batch is still sent.
        val advertisingId = try {
            withContext(Dispatchers.IO) { AdvertisingIdClient.getAdvertisingIdInfo(application).id } ?: ""
        } catch (e: Exception) {
            ""
        }
        val device = DeviceDto(
            advertisingId,
            DeviceInfoReader.deviceId(application),
            osVersion = Build.VERSION.RELEASE ?: "",
        )

        val eventsDto = AdEventsDto(
            events = events,
            device = device,
            country = DeviceInfoReader.country(application),
            mediationPlatform = mediationPlatformName,
            sdkVersion = DaroCoreSDK.sdkVersion,
        )

        // The advertising id lookup and the network call run off the main thread; the rest of the
        // building above runs on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            // Any response other than Success gives false. Exceptions thrown by the call reach the
            // callers, which catch them.
            ServiceProvider.getDaroService().sendLogEvents(eventsDto) is ApiResponse.Success
        }
    }

    /**
     * Decodes stored records, returning the decoded events and the ids of records that could not be decoded.
     */
    private fun parseStoredEvents(records: List<AdEventLogEntity>): Pair<List<AdEventDto>, List<Long>> {
        val validEvents = ArrayList<AdEventDto>()
        val corruptRecordIds = ArrayList<Long>()
        for (record in records) {
            try {
                // For example, three records where only the second fails to decode give ([first,
                // third], [id of second]).
                validEvents.add(json.decodeFromString<AdEventDto>(record.eventJson))
            } catch (e: Exception) {
                corruptRecordIds.add(record.id)
            }
        }
        return validEvents to corruptRecordIds
    }

    private suspend fun initialCleanup() {
        try {
            // The database work in the cleanup runs on the IO dispatcher. Any exception that still
            // escapes it leads to emergencyCleanup.
            withContext(Dispatchers.IO) {
                proactiveCleanup()
            }
        } catch (e: Exception) {
            Log.e("RemoteAdEventLogger", "Error during initial database cleanup", e)
            emergencyCleanup()
        }
    }

    private suspend fun proactiveCleanup() {
        try {
            val totalCount = adEventLogDao.getCount()
            // Only a count above 800 triggers a trim. At exactly 800 nothing is deleted.
            if (totalCount > 800) {
                val deletedCount = adEventLogDao.deleteOldestKeeping(800)
                Log.i("RemoteAdEventLogger", "Proactive cleanup: deleted $deletedCount old records")
            }
        } catch (e: Exception) {
            Log.w("RemoteAdEventLogger", "Error during proactive cleanup, falling back to emergency cleanup", e)
            emergencyCleanup()
        }
    }

    private suspend fun emergencyCleanup() {
        try {
            Log.w("RemoteAdEventLogger", "Performing emergency database cleanup")
            // This uses a lower limit of 500. If it reports 0 deleted rows, the whole table is
            // cleared.
            val deletedCount = adEventLogDao.deleteOldestKeeping(500)
            Log.w("RemoteAdEventLogger", "Emergency cleanup completed: deleted $deletedCount records")
            if (deletedCount == 0) {
                val clearedCount = adEventLogDao.deleteAll()
                Log.e("RemoteAdEventLogger", "Complete database reset: deleted $clearedCount records")
            }
        } catch (e: Exception) {
            Log.e("RemoteAdEventLogger", "Critical error during emergency cleanup", e)
            try {
                // If the emergency trim itself throws, clearing the table is the last step. A
                // failure here is only logged.
                val clearedCount = adEventLogDao.deleteAll()
                Log.e("RemoteAdEventLogger", "Emergency database clear: deleted $clearedCount records")
            } catch (e: Exception) {
                Log.e("RemoteAdEventLogger", "Failed to clear database", e)
            }
        }
    }

}
