/*
 * Opens the SQLite database that holds events as one process-wide instance built on BuzzDatabase.
 * createInstance builds it once under a lock and derives the file name from instanceName. It
 * passes schema version 3, two step migrations, and a callback that creates the version 3 schema
 * on a fresh install.
 */
package com.zenvitec.buzzlib.insight.internal.data.source.event.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.zenvitec.storage.BuzzDatabase
import com.zenvitec.storage.Migration

internal class BIDatabase private constructor(
    context: Context,
    name: String,
    version: Int,
    migrations: List<Migration>,
    enableWal: Boolean,
    fallbackToDestructiveMigration: Boolean,
    onCreateCallback: (SQLiteDatabase) -> Unit,
) : BuzzDatabase(context, name, version, migrations, enableWal, fallbackToDestructiveMigration, onCreateCallback) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent callers get one shared EventsDao.
     */
    private val eventDaoLazy = lazy { EventsDao(this) }
    fun eventDao(): EventsDao = eventDaoLazy.value

    companion object {
        /**
         * Volatile, so a thread that reads it outside the lock sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var instance: BIDatabase? = null

        /**
         * Brings version 1 databases up to date with a unit_id column; existing rows get NULL
         * there.
         */
        private val MIGRATION_1_2 =
            object : Migration(1, 2) {
                override fun migrate(database: SQLiteDatabase) {
                    database.execSQL("ALTER TABLE events ADD COLUMN unit_id INTEGER")
                }
            }

        /**
         * Adds the index behind EventsDao's created_at range filters; IF NOT EXISTS keeps this
         * harmless when the index already exists.
         */
        private val MIGRATION_2_3 =
            object : Migration(2, 3) {
                override fun migrate(database: SQLiteDatabase) {
                    database.execSQL("CREATE INDEX IF NOT EXISTS index_events_created_at ON events(created_at)")
                }
            }

        @JvmStatic
        fun createInstance(
            context: Context,
            instanceName: String,
        ): BIDatabase =
            this.instance ?: synchronized(this) {
                this.instance ?: BIDatabase(
                    context = context,
                    name = if (instanceName.isNotEmpty()) {
                        "bi-database_${instanceName.lowercase()}"
                    } else {
                        "bi-database"
                    },
                    version = 3,
                    migrations = listOf(MIGRATION_1_2, MIGRATION_2_3),
                    enableWal = true,
                    fallbackToDestructiveMigration = true,
                    onCreateCallback = { db ->
                        // The schema of version 3: the table EventsDao reads and writes, and the index of
                        // MIGRATION_2_3.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS ${EventsDao.TABLE_NAME} (" +
                                "${EventsDao.COLUMN_ID} INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "${EventsDao.COLUMN_UNIT_ID} INTEGER, " +
                                "${EventsDao.COLUMN_TYPE} TEXT, " +
                                "${EventsDao.COLUMN_NAME} TEXT, " +
                                "${EventsDao.COLUMN_ATTRIBUTES} TEXT, " +
                                "${EventsDao.COLUMN_CREATED_AT} INTEGER NOT NULL)",
                        )
                        db.execSQL("CREATE INDEX IF NOT EXISTS index_events_created_at ON events(created_at)")
                    },
                ).also { this.instance = it }
            }
    }
}
