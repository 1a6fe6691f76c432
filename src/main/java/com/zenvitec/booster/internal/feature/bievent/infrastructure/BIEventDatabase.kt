/*
 * Room database for BI events, kept as one lazily built instance per process. getDatabase builds
 * it on the first call and upgrades a version 1 store in place. A downgrade destroys the stored
 * data.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabase

abstract class BIEventDatabase : RoomDatabase(), EventDatabase {

    companion object {
        /**
         * Volatile so that a thread which skips the lock in getDatabase still sees an instance
         * fully published by another thread.
         */
        @Volatile
        var instance: BIEventDatabase? = null

        fun getDatabase(context: Context): BIEventDatabase? {
            if (instance == null) {
                val migrationVersionFrom1To2 = object : Migration(1, 2) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // The default gives existing rows a fetched_at of 0, which NOT NULL needs
                        // when the table already has rows.
                        database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                    }
                }
                synchronized(BIEventDatabase::class) {
                    // Checked again under the lock because two callers can both pass the first
                    // check, and only the first should build.
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context,
                            BIEventDatabase::class.java,
                            "booster-bi-event-database",
                        ).fallbackToDestructiveMigrationOnDowngrade()
                            .addMigrations(migrationVersionFrom1To2).build()
                    }
                }
            }
            return instance
        }
    }
}
