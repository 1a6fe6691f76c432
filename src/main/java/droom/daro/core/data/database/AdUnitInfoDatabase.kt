/*
 * Room database for ad-unit info rows, exposed as one lazily built process-wide instance that is
 * created under a lock on the class object.
 */
package droom.daro.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [AdUnitInfoEntity::class],
    version = 1
)
abstract class AdUnitInfoDatabase : RoomDatabase() {
    abstract fun adUnitInfoEntityDao(): AdUnitInfoEntityDao

    companion object {
        private const val DATABASE_NAME = "ad_unit_info_database"

        @Volatile
        private var INSTANCE: AdUnitInfoDatabase? = null

        /**
         * The applicationContext keeps the singleton from holding an Activity. This builder sets
         * no destructive fallback, so raising the version without a migration makes Room fail when
         * it opens the database.
         */
        fun getInstance(context: Context): AdUnitInfoDatabase {
            return INSTANCE ?: synchronized(AdUnitInfoDatabase::class) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AdUnitInfoDatabase::class.java,
                    DATABASE_NAME
                ).build().also { INSTANCE = it }
            }
        }
    }
}
