/*
 * Defines the Room database that holds the single events table at schema version 3 and builds one
 * database per instance name. Migrations run in order 1→2→3, so a version 1 file first gains the
 * unit_id column and then the created_at index.
 */
package com.zenvitec.bi.internal.data.source.event.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.bi.internal.data.model.event.EventEntity

@Database(entities = [EventEntity::class], version = 3)
internal abstract class BIDatabase : RoomDatabase() {

    abstract fun eventDao(): EventsDao

    companion object {

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE events ADD COLUMN unit_id INTEGER")
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE INDEX IF NOT EXISTS index_events_created_at ON events(created_at)")
            }
        }

        @JvmStatic
        fun createInstance(context: Context, instanceName: String): BIDatabase {
            // An instance name "Main" gives the file "bi-database_main", and an empty name gives
            // plain "bi-database", so each distinct lowercase name gets its own file.
            val name = if (instanceName.isNotEmpty())
                "_${instanceName.lowercase()}"
            else
                ""

            // If no migration path exists, for example on a downgrade, Room drops and recreates
            // the tables and the queued events are lost.
            return Room.databaseBuilder(
                context,
                BIDatabase::class.java, "bi-database${name}"
            )
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
