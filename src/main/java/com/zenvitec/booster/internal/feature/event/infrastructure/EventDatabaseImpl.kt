/*
 * Room database for stored events, built once and then shared by every caller through the
 * companion singleton.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [EventLocalDto::class], version = 2, exportSchema = false)
internal abstract class EventDatabaseImpl : RoomDatabase(), EventDatabase {

    companion object {
        @Volatile
        var instance: EventDatabaseImpl? = null

        fun getDatabase(context: Context): EventDatabaseImpl? {
            // Double-checked locking: the outer check skips the lock once the database is built.
            // The inner check stops two threads that both saw null from building it twice.
            // @Volatile makes the finished instance visible to other threads.
            if (instance == null) {
                synchronized(EventDatabaseImpl::class) {
                    if (instance == null) {
                        // Adds the fetched_at column introduced in schema version 2
                        val migrationVersionFrom1To2 = object : Migration(1, 2) {
                            override fun migrate(database: SupportSQLiteDatabase) {
                                database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                            }
                        }
                        // An upgrade from version 1 runs the migration and keeps existing rows. A
                        // downgrade deletes and recreates the database instead.
                        instance = Room.databaseBuilder(context, EventDatabaseImpl::class.java, "event-database")
                            .fallbackToDestructiveMigrationOnDowngrade()
                            .addMigrations(migrationVersionFrom1To2)
                            .build()
                    }
                }
            }
            return instance
        }
    }

}
