/*
 * Room queries over the events table, split at a single cutoff time. Rows with created_at strictly
 * after the cutoff count as current, and rows at or before it count as stale, so no row falls into
 * both sets.
 */
package com.zenvitec.bi.internal.data.source.event.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvitec.bi.internal.data.model.event.EventEntity

@Dao
internal interface EventsDao {
    @Query("SELECT * FROM events WHERE created_at > :from LIMIT :limit")
    suspend fun getEvents(from: Long, limit: Int): List<EventEntity>

    @Query("SELECT COUNT(*) FROM events WHERE created_at > :from")
    suspend fun getEventsCount(from: Long): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(eventData: Collection<EventEntity>)

    @Query("DELETE from events WHERE id in (:ids)")
    suspend fun deleteEvents(ids: List<Int>)

    /**
     * The subquery caps each call at limit rows, so a large backlog of stale rows takes several
     * calls to remove.
     */
    @Query("DELETE from events WHERE id in (SELECT id FROM events WHERE created_at <= :upperBound LIMIT :limit)")
    suspend fun deleteStaleEvents(upperBound: Long, limit: Int)

    @Query("SELECT COUNT(*) FROM events WHERE created_at <= :upperBound")
    suspend fun getStaleEventsCount(upperBound: Long): Int
}
