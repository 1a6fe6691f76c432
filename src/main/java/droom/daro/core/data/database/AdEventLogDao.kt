/*
 * Room queries over the ad_event_log table, all ordered by id so that the smallest id counts as
 * the oldest.
 */
package droom.daro.core.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AdEventLogDao {
    @Insert
    suspend fun insert(entity: AdEventLogEntity)

    @Query("SELECT COUNT(*) FROM ad_event_log")
    suspend fun getCount(): Int

    /**
     * Offset paging: limit 50 with offset 100 returns the 101st to 150th rows in id order.
     */
    @Query("SELECT * FROM ad_event_log ORDER BY id ASC LIMIT :limit OFFSET :offset")
    suspend fun getPage(limit: Int, offset: Int): List<AdEventLogEntity>

    @Query("SELECT * FROM ad_event_log ORDER BY id ASC")
    suspend fun getAll(): List<AdEventLogEntity>

    @Query("SELECT * FROM ad_event_log ORDER BY id ASC LIMIT :limit")
    suspend fun getOldest(limit: Int): List<AdEventLogEntity>

    @Query("DELETE FROM ad_event_log WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)

    /**
     * Keeps the keepCount highest ids and returns how many rows were removed; with keepCount 0 the
     * subquery is empty, so every row is deleted.
     */
    @Query(
        "DELETE FROM ad_event_log WHERE id NOT IN " +
            "(SELECT id FROM ad_event_log ORDER BY id DESC LIMIT :keepCount)"
    )
    suspend fun deleteOldestKeeping(keepCount: Int): Int

    /**
     * The bound is inclusive, so maxId 10 also removes the row with id 10.
     */
    @Query("DELETE FROM ad_event_log WHERE id <= :maxId")
    suspend fun deleteOlderThan(maxId: Long): Int

    /**
     * Returns 0 on an empty table instead of null.
     */
    @Query("SELECT COALESCE(MAX(id), 0) FROM ad_event_log")
    suspend fun getLatestId(): Long

    @Query("DELETE FROM ad_event_log")
    suspend fun deleteAll(): Int
}
