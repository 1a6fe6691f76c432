/*
 * Room queries over the events table that return RxJava types, so callers subscribe instead of
 * blocking.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

@Dao
interface EventDao {

    /**
     * Returns only the newest event, and completes empty when the table has no rows.
     */
    @Query("SELECT * FROM events ORDER BY created_at DESC LIMIT 1")
    fun fetchEvent(): Maybe<EventLocalDto>

    /**
     * Rows come oldest first, so reading batches of limit rows drains the queue in creation order.
     */
    @Query("SELECT * FROM events ORDER BY created_at LIMIT :limit")
    fun fetchEvents(limit: Int): Single<List<EventLocalDto>>

    @Query("SELECT COUNT(id) FROM events")
    fun fetchEventCount(): Single<Int>

    /**
     * IGNORE keeps the stored row when an id already exists, so inserting the same event again
     * changes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEvent(eventData: Collection<EventLocalDto>): Completable

    @Query("DELETE FROM events WHERE id IN (:ids)")
    fun deleteEvents(ids: List<String>): Completable

    /**
     * Rows with fetched_at still 0 (never fetched) are kept.
     */
    @Query("DELETE FROM events WHERE fetched_at > 0 AND fetched_at < :date")
    fun deleteUntil(date: Long): Completable
}
