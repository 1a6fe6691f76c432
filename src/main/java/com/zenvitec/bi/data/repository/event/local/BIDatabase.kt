/*
 * Sets up the Room database that stores analytics events in one events table, with a DAO for
 * access and step migrations that bring older schemas up to version 3. Each instance name gets its
 * own database file, so instances keep separate event stores.
 */
package com.zenvitec.bi.data.repository.event.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.bi.data.model.EventData

@Database(entities = [EventData::class], version = 3)
@TypeConverters(DateConverter::class)
internal abstract class BIDatabase : RoomDatabase() {
    abstract fun eventDao(): EventsDao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE events ADD COLUMN unit_id INTEGER")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE INDEX IF NOT EXISTS index_events_created_at ON events(created_at)")
            }
        }

        /**
         * An instance name of "Main" opens the file "bi-database_main", and an empty name opens
         * "bi-database". When no migration path fits the stored version, Room drops and recreates
         * the tables, and the stored events are lost.
         */
        @JvmStatic
        fun createInstance(context: Context, instanceName: String): BIDatabase {
            var postfix = instanceName
            if (instanceName.isNotEmpty()) {
                postfix = "_" + instanceName.toLowerCase()
            }
            return Room.databaseBuilder(context, BIDatabase::class.java, "bi-database$postfix")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
