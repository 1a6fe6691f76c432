/*
 * Room access to stored ad unit info: read every row, or insert rows so that a conflicting row is
 * replaced.
 */
package droom.daro.core.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AdUnitInfoEntityDao {
    @Query("select * from AdUnitInfoEntity")
    suspend fun getAll(): List<AdUnitInfoEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg entity: AdUnitInfoEntity)
}
