/*
 * Room database for the ad_event_log table, handed out as one shared, lazily built instance per
 * process using double-checked locking.
 */
package droom.daro.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [AdEventLogEntity::class], version = 1)
abstract class AdEventLogDatabase : RoomDatabase() {
    abstract fun adEventLogDao(): AdEventLogDao

    companion object {
        @Volatile
        private var INSTANCE: AdEventLogDatabase? = null

        fun getInstance(context: Context): AdEventLogDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second null check stops two threads that both saw null from each building a
                // database. On a schema version change without a migration, Room drops and
                // recreates the table, discarding stored event rows.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AdEventLogDatabase::class.java,
                    "ad_event_log_database"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
