/*
 * Holds one telemetry database per process on top of BuzzDatabase, creates the events table and
 * its indexes in the onCreate callback, and exposes a lazily built TelemetryDao. createInstance
 * uses double-checked locking on a volatile field. The first successful call therefore fixes the
 * context and file name for the whole process, and later calls with another instanceName still get
 * that first database.
 */
package com.zenvitec.buzzlib.telemetry.data.local

import android.database.sqlite.SQLiteDatabase
import com.zenvitec.storage.BuzzDatabase
import com.zenvitec.storage.Migration

/**
 * Telemetry database wrapper.
 */
class TelemetryDatabase private constructor(
    context: android.content.Context,
    name: String,
    version: Int,
    migrations: List<Migration>,
    enableWal: Boolean,
    fallbackToDestructiveMigration: Boolean,
    onCreateCallback: SQLiteDatabase.() -> Unit,
) : BuzzDatabase(
        context = context,
        name = name,
        version = version,
        migrations = migrations,
        enableWal = enableWal,
        fallbackToDestructiveMigration = fallbackToDestructiveMigration,
        onCreateCallback = onCreateCallback,
    ) {

    /**
     * Built on first access and reused afterwards. Kotlin's default lazy is synchronized, so each
     * database holds a single DAO.
     */
    val telemetryDao: TelemetryDao by lazy { TelemetryDao(this) }

    companion object {

        /**
         * Volatile makes the assignment below visible to threads that check instance without
         * taking the lock.
         */
        @Volatile
        private var instance: TelemetryDatabase? = null

        /**
         * A non-empty name is lowercased into the file name, so "Main" becomes
         * "telemetry-database_main". An empty name gives "telemetry-database".
         */
        @JvmStatic
        fun createInstance(context: android.content.Context, instanceName: String): TelemetryDatabase {
            return instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both passed the first
                // check from building two databases. In the schema, UNIQUE(event_id) backs the
                // duplicate skipping in insertEvents, and the indexes on trace_id and timestamp
                // serve lookups by trace and the timestamp range filters. metadata_json is the
                // only nullable column.
                instance ?: TelemetryDatabase(
                    context = context,
                    name = if (instanceName.isNotEmpty()) {
                        "telemetry-database_${instanceName.lowercase()}"
                    } else {
                        "telemetry-database"
                    },
                    version = 2,
                    migrations = listOf(),
                    enableWal = true,
                    fallbackToDestructiveMigration = true,
                    onCreateCallback = {
                        execSQL(
                            "CREATE TABLE IF NOT EXISTS ${TelemetryDao.TABLE_NAME} (" +
                                "${TelemetryDao.COLUMN_ID} INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "${TelemetryDao.COLUMN_EVENT_ID} TEXT NOT NULL, " +
                                "${TelemetryDao.COLUMN_TYPE} TEXT NOT NULL, " +
                                "${TelemetryDao.COLUMN_TRACE_ID} TEXT NOT NULL, " +
                                "${TelemetryDao.COLUMN_TIMESTAMP} INTEGER NOT NULL, " +
                                "${TelemetryDao.COLUMN_LEVEL} TEXT NOT NULL, " +
                                "${TelemetryDao.COLUMN_METADATA_JSON} TEXT, " +
                                "UNIQUE(${TelemetryDao.COLUMN_EVENT_ID})" +
                                ")",
                        )
                        execSQL(
                            "CREATE INDEX IF NOT EXISTS " +
                                "index_${TelemetryDao.TABLE_NAME}_${TelemetryDao.COLUMN_TRACE_ID} " +
                                "ON ${TelemetryDao.TABLE_NAME} (${TelemetryDao.COLUMN_TRACE_ID})",
                        )
                        execSQL(
                            "CREATE INDEX IF NOT EXISTS " +
                                "index_${TelemetryDao.TABLE_NAME}_${TelemetryDao.COLUMN_TIMESTAMP} " +
                                "ON ${TelemetryDao.TABLE_NAME} (${TelemetryDao.COLUMN_TIMESTAMP})",
                        )
                    },
                ).also {
                    // The field is set only after construction finishes, so other threads never
                    // see a partly built database.
                    instance = it
                }
            }
        }
    }
}
