/*
 * Stores telemetry events through a DAO and maps stored rows back into domain events. On save,
 * each event's optional metadata is flattened into one JSON string: fixed keys hold the structured
 * parts, and the additional fields sit beside them at the top level. On read, toEvent parses that
 * string back. Every DAO call goes through runGuarded, so a locked database gives null, which
 * reads turn into an empty list or zero and writes skip without error.
 */
package com.zenvitec.buzzlib.telemetry.data.local

import android.database.sqlite.SQLiteDatabaseLockedException
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBreadcrumb
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryErrorContext
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEventMetadata
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryLogLevel
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryNetworkContext
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryOutcome
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Date
import java.util.UUID

internal class TelemetryLocalDataSourceImpl(
    private val dao: TelemetryDao,
) : TelemetryLocalDataSource {
    /**
     * Used only for parsing in toEvent; saving builds JsonObject trees directly and serializes
     * them with toString.
     */
    private val gson = Gson()

    /**
     * Only SQLiteDatabaseLockedException is swallowed; any other exception from the DAO reaches
     * the caller. The nullable result lets callers tell a dropped call from a real value.
     */
    private suspend fun <T : Any> runGuarded(block: suspend () -> T?): T? = try {
        block()
    } catch (e: SQLiteDatabaseLockedException) {
        // SQLite lock contention: drop the operation instead of crashing the caller.
        null
    }

    override suspend fun saveEvents(events: Collection<TelemetryEvent>) {
        // The trace id is stored as a UUID string, the timestamp as epoch milliseconds and the
        // level as its enum name; toEvent reverses each of these conversions.
        val entities = events.map { event ->
            TelemetryEventEntity(
                eventId = event.id,
                type = event.type,
                traceId = event.traceId.toString(),
                timestamp = event.timestamp.time,
                level = event.level.name,
                metadataJson = event.metadata?.let { metadata ->
                    JsonObject().apply {
                        // Each nested object is written only when that part is present, so on read
                        // its missing key yields a null part.
                        metadata.breadcrumb?.let { bc ->
                            add(
                                "breadcrumb",
                                JsonObject().apply {
                                    addProperty("filePath", bc.filePath)
                                    addProperty("line", bc.line)
                                    addProperty("function", bc.function)
                                },
                            )
                        }
                        // The outcome is stored by enum name, and toEvent reads it back with
                        // valueOf.
                        metadata.outcome?.let { addProperty("outcome", it.name) }
                        metadata.error?.let { err ->
                            add(
                                "error",
                                JsonObject().apply {
                                    addProperty("code", err.code)
                                    addProperty("message", err.message)
                                },
                            )
                        }
                        metadata.networkContext?.let { nc ->
                            add(
                                "networkContext",
                                JsonObject().apply {
                                    addProperty("url", nc.url)
                                    addProperty("method", nc.method)
                                    // The statusCode key is left out when it is null, so the read
                                    // side's get returns null and the status code comes back as
                                    // null.
                                    nc.statusCode?.let { addProperty("statusCode", it) }
                                },
                            )
                        }
                        metadata.unitId?.let { addProperty("unitId", it) }
                        // Extra fields share the top-level namespace with the structured keys and
                        // are added last. On read, only the ones whose values are JSON strings are
                        // restored.
                        metadata.getAllAdditionalFields().forEach { (key, value) -> addProperty(key, value) }
                    }.toString()
                },
            )
        }
        // The mapping above runs outside the guard; only the insert is dropped on lock contention,
        // and it drops the whole batch.
        runGuarded { dao.insertEvents(entities) }
    }

    override suspend fun getEvents(fromTimestamp: Long, limit: Int): List<TelemetryEventEntity> =
        runGuarded { dao.getEvents(fromTimestamp, limit) } ?: emptyList()

    override suspend fun getEventsCount(fromTimestamp: Long): Int =
        runGuarded { dao.getEventsCount(fromTimestamp) } ?: 0

    override suspend fun getEventsCountOlderThan(olderThan: Long): Int =
        runGuarded { dao.getStaleEventsCount(olderThan) } ?: 0

    override suspend fun deleteEventsByIds(eventIds: Collection<String>) {
        // The DAO takes a List, so the collection is copied into one.
        runGuarded { dao.deleteEventsByEventIds(eventIds.toList()) }
    }

    override suspend fun deleteEventsOlderThan(olderThan: Long, limit: Int) {
        runGuarded { dao.deleteStaleEvents(olderThan, limit) }
    }

    override fun toEvent(entity: TelemetryEventEntity): TelemetryEvent {
        // Any exception while parsing, such as a missing required key or an unknown outcome name,
        // sets metadata to null and still returns the event.
        val metadata = entity.metadataJson?.let {
            try {
                val json = gson.fromJson(it, JsonObject::class.java)
                val bcJson = json.getAsJsonObject("breadcrumb")
                val breadcrumb = bcJson?.let {
                    TelemetryBreadcrumb(
                        filePath = it.get("filePath").asString,
                        line = it.get("line").asInt,
                        function = it.get("function").asString,
                    )
                }
                val outcome = json.get("outcome")?.asString?.let { TelemetryOutcome.valueOf(it) }
                val errJson = json.getAsJsonObject("error")
                val error = errJson?.let {
                    TelemetryErrorContext(
                        code = it.get("code").asString,
                        message = it.get("message").asString,
                    )
                }
                val ctxJson = json.getAsJsonObject("networkContext")
                val networkContext = ctxJson?.let {
                    TelemetryNetworkContext(
                        url = it.get("url").asString,
                        method = it.get("method").asString,
                        statusCode = it.get("statusCode")?.asInt,
                    )
                }
                val unitId = json.get("unitId")?.asString
                TelemetryEventMetadata(
                    breadcrumb = breadcrumb,
                    outcome = outcome,
                    error = error,
                    networkContext = networkContext,
                    unitId = unitId,
                ).also { metadata ->
                    val structuredKeys = setOf("breadcrumb", "outcome", "error", "networkContext", "unitId")
                    // For example, {"outcome":"OK","foo":"bar","n":3} restores foo as an extra
                    // field, while n is dropped because its value is not a string.
                    json.entrySet()
                        .filter { it.key !in structuredKeys }
                        .forEach { (key, value) ->
                            if (value.isJsonPrimitive && value.asJsonPrimitive.isString) {
                                metadata.set(key, value.asString)
                            }
                        }
                }
            } catch (_: Exception) {
                null
            }
        }

        // These conversions sit outside the try, so a malformed traceId or an unknown level name
        // throws to the caller.
        return TelemetryEvent(
            id = entity.eventId,
            type = entity.type,
            traceId = UUID.fromString(entity.traceId),
            timestamp = Date(entity.timestamp),
            level = TelemetryLogLevel.valueOf(entity.level),
            metadata = metadata,
        )
    }
}
