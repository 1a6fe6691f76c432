/*
 * Declares the Room queries over the events table, each keyed on created_at against a cutoff the
 * caller supplies. Rows after the cutoff are current and are read in batches, while rows at or
 * before it are stale.
 */
package com.zenvitec.bi.data.repository.event.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import com.zenvitec.bi.data.model.EventData

@Dao
internal interface EventsDao {

    @Insert
    fun insertEvent(eventData: Collection<EventData>): Completable

    @Query("SELECT * FROM events WHERE created_at > :from ORDER BY created_at ASC LIMIT :limit")
    fun getEvents(from: Long, limit: Int): Single<List<EventData>>

    @Query("SELECT COUNT(*) FROM events WHERE created_at > :from")
    fun getEventsCount(from: Long): Single<Int>

    @Query("SELECT COUNT(*) FROM events WHERE created_at <= :upperBound")
    fun getStaleEventsCount(upperBound: Long): Single<Int>

    /**
     * A plain SQLite DELETE takes no ORDER BY or LIMIT, so the subquery picks the oldest stale
     * ids, at most limit of them per call.
     */
    @Query("DELETE FROM events WHERE event_id IN (SELECT event_id FROM events WHERE created_at <= :upperBound ORDER BY created_at ASC LIMIT :limit)")
    fun deleteStaleEvents(upperBound: Long, limit: Int): Completable

    @Query("DELETE FROM events WHERE event_id IN (:ids)")
    fun deleteEvents(ids: List<Int>): Completable
}
