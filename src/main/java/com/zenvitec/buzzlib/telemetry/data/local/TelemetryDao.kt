/*
 * Reads, counts, inserts and deletes rows of the telemetry_events table through BuzzDao's query,
 * insert, delete and execSQL helpers. Reads and counts split rows at a timestamp: getEvents and
 * getEventsCount take rows strictly newer than the bound, and getStaleEventsCount takes rows
 * strictly older. Inserts skip any event whose event_id is already stored. Deletes remove rows
 * either by event id or by age in bounded batches. The column names in the companion object are
 * the same ones TelemetryDatabase uses to build the schema.
 */
package com.zenvitec.buzzlib.telemetry.data.local

import android.database.sqlite.SQLiteDatabase
import com.zenvitec.storage.BuzzDao
import com.zenvitec.storage.contentValuesOf
import com.zenvitec.storage.toList

class TelemetryDao(
    database: TelemetryDatabase,
) : BuzzDao(database) {

    /**
     * Rows are filtered by timestamp but ordered by id, so a page follows insertion order rather
     * than time order. For example, from = 100 and limit = 50 returns at most 50 rows whose
     * timestamp is above 100, and a row stamped exactly 100 is left out.
     */
    suspend fun getEvents(from: Long, limit: Int): List<TelemetryEventEntity> {
        return query(
            TABLE_NAME,
            selection = "$COLUMN_TIMESTAMP > ?",
            selectionArgs = arrayOf(from.toString()),
            orderBy = "$COLUMN_ID ASC",
            limit = limit.toString(),
        ) { it.toList { cursor ->
            TelemetryEventEntity(
                id = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)),
                eventId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EVENT_ID)),
                type = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE)),
                traceId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TRACE_ID)),
                timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP)),
                level = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LEVEL)),
                metadataJson = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_METADATA_JSON)),
            )
        } }
    }

    /**
     * Returns 0 when the cursor has no row. It uses the same strict > bound as getEvents, so it
     * counts what paging would return if there were no limit.
     */
    suspend fun getEventsCount(from: Long): Int {
        return rawQuery(
            sql = "SELECT COUNT($COLUMN_ID) FROM $TABLE_NAME WHERE $COLUMN_TIMESTAMP > ?",
            selectionArgs = arrayOf(from.toString()),
        ) { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    /**
     * Because the bound is strict, a row stamped exactly upperBound does not count as stale.
     */
    suspend fun getStaleEventsCount(upperBound: Long): Int {
        return rawQuery(
            sql = "SELECT COUNT($COLUMN_ID) FROM $TABLE_NAME WHERE $COLUMN_TIMESTAMP < ?",
            selectionArgs = arrayOf(upperBound.toString()),
        ) { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    /**
     * The entity's id is never written, so AUTOINCREMENT assigns a new one. With CONFLICT_IGNORE
     * and the UNIQUE event_id column, a duplicate keeps the existing row and the new one is
     * dropped without an error.
     */
    suspend fun insertEvents(events: Collection<TelemetryEventEntity>) {
        insertAll(
            table = TABLE_NAME,
            valuesList = events.map { event ->
                contentValuesOf(
                    COLUMN_EVENT_ID to event.eventId,
                    COLUMN_TYPE to event.type,
                    COLUMN_TRACE_ID to event.traceId,
                    COLUMN_TIMESTAMP to event.timestamp,
                    COLUMN_LEVEL to event.level,
                    COLUMN_METADATA_JSON to event.metadataJson,
                )
            },
            conflictStrategy = SQLiteDatabase.CONFLICT_IGNORE,
        )
    }

    suspend fun deleteEventsByEventIds(eventIds: List<String>) {
        // An empty list would produce "IN ()", which is not valid SQL, so the method returns
        // before building the clause.
        if (eventIds.isEmpty()) {
            return
        }
        // One placeholder is built per id, so three ids give "event_id IN (?,?,?)" and the values
        // are bound rather than spliced in.
        delete(
            table = TABLE_NAME,
            whereClause = "$COLUMN_EVENT_ID IN (${eventIds.joinToString(",") { "?" }})",
            whereArgs = eventIds.toTypedArray(),
        )
    }

    /**
     * The limit sits inside a subquery that picks ids, so each call removes at most limit stale
     * rows. The subquery has no ORDER BY, so which stale rows go first is not fixed.
     */
    suspend fun deleteStaleEvents(upperBound: Long, limit: Int) {
        execSQL(
            "DELETE FROM $TABLE_NAME WHERE $COLUMN_ID IN (" +
                "SELECT $COLUMN_ID FROM $TABLE_NAME WHERE $COLUMN_TIMESTAMP < ? LIMIT ?)",
            bindArgs = arrayOf(upperBound, limit),
        )
    }

    companion object {
        const val TABLE_NAME = "telemetry_events"
        const val COLUMN_ID = "id"
        const val COLUMN_EVENT_ID = "event_id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_TRACE_ID = "trace_id"
        const val COLUMN_TIMESTAMP = "timestamp"
        const val COLUMN_LEVEL = "level"
        const val COLUMN_METADATA_JSON = "metadata_json"
    }
}
