/*
 * Runs the SQL for the events table through the BuzzDao helpers: reading recent rows, counting
 * recent and stale rows, bulk inserts, and deletes by id or by age. Recent means created_at is
 * strictly after the caller's bound and stale means strictly before it, so a row exactly at the
 * bound is in neither set. Table and column names live in the companion and are shared with
 * BIDatabase's create statement.
 */
package com.zenvitec.buzzlib.insight.internal.data.source.event.local

import android.database.sqlite.SQLiteDatabase

import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity
import com.zenvitec.storage.BuzzDao
import com.zenvitec.storage.contentValuesOf

internal class EventsDao(database: BIDatabase) : BuzzDao(database) {
    /**
     * Returns rows with created_at after from, highest id first, at most limit of them. Because
     * AUTOINCREMENT ids only grow, these are the latest inserts.
     */
    suspend fun getEvents(
        from: Long,
        limit: Int,
    ): List<EventEntity>? = query(
        table = TABLE_NAME,
        selection = "$COLUMN_CREATED_AT > ?",
        selectionArgs = arrayOf(from.toString()),
        orderBy = "$COLUMN_ID DESC",
        limit = limit.toString(),
        mapper = { cursor ->
            // Reads every row of the cursor into an entity.
            val events = ArrayList<EventEntity>()
            while (cursor.moveToNext()) {
                events.add(
                    EventEntity.Builder()
                        .id(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)))
                        .unitId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_UNIT_ID)))
                        .type(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE)))
                        .name(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)))
                        .attributes(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ATTRIBUTES)))
                        .createdAt(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_CREATED_AT)))
                        .build()
                )
            }
            events
        },
    )

    /**
     * COUNT yields one row; the moveToFirst fallback to 0 only covers an empty cursor.
     */
    suspend fun getEventsCount(from: Long): Int? = rawQuery(
        sql = "SELECT COUNT($COLUMN_ID) FROM $TABLE_NAME WHERE $COLUMN_CREATED_AT > ?",
        selectionArgs = arrayOf(from.toString()),
        mapper = { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 },
    )

    suspend fun getStaleEventsCount(upperBound: Long): Int? = rawQuery(
        sql = "SELECT COUNT($COLUMN_ID) FROM $TABLE_NAME WHERE $COLUMN_CREATED_AT < ?",
        selectionArgs = arrayOf(upperBound.toString()),
        mapper = { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 },
    )

    /**
     * No id is written, so AUTOINCREMENT assigns one. CONFLICT_IGNORE skips a row that breaks a
     * constraint instead of raising an error.
     */
    suspend fun insertEvent(eventData: Collection<EventEntity>) {
        val values = eventData.map { event ->
            contentValuesOf(
                COLUMN_UNIT_ID to event.unitId,
                COLUMN_TYPE to event.type,
                COLUMN_NAME to event.name,
                COLUMN_ATTRIBUTES to event.attributes,
                COLUMN_CREATED_AT to event.createdAt,
            )
        }
        insertAll(
            table = TABLE_NAME,
            valuesList = values,
            conflictStrategy = SQLiteDatabase.CONFLICT_IGNORE,
        )
    }

    suspend fun deleteEvents(ids: List<Int>) {
        if (ids.isEmpty()) return
        // One placeholder per id: ids [4, 7, 9] give "id IN (?,?,?)" bound to "4", "7" and "9".
        delete(
            table = TABLE_NAME,
            whereClause = "$COLUMN_ID IN (${ids.joinToString(",") { "?" }})",
            whereArgs = ids.map { it.toString() }.toTypedArray(),
        )
    }

    suspend fun deleteStaleEvents(
        upperBound: Long,
        limit: Int,
    ) {
        // SQLite's DELETE takes no LIMIT in standard builds, so the cap sits in a subquery. Each
        // call removes at most limit stale rows, with no set order among them, and
        // getStaleEventsCount shows whether more remain.
        execSQL(
            sql = "DELETE FROM $TABLE_NAME WHERE $COLUMN_ID IN " +
                "(SELECT $COLUMN_ID FROM $TABLE_NAME WHERE $COLUMN_CREATED_AT < ? LIMIT ?)",
            bindArgs = arrayOf(upperBound, limit),
        )
    }

    companion object {
        const val TABLE_NAME = "events"
        const val COLUMN_ID = "id"
        const val COLUMN_UNIT_ID = "unit_id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_NAME = "name"
        const val COLUMN_ATTRIBUTES = "attributes"
        const val COLUMN_CREATED_AT = "created_at"
    }
}
