package com.zenvitec.storage

import android.database.sqlite.SQLiteDatabase

/**
 * Database migration handler that executes version-specific schema changes.
 * 
 * @param startVersion Version to migrate from
 * @param endVersion Version to migrate to
 */
abstract class Migration(val startVersion: Int, val endVersion: Int) {
    /**
     * Rejecting equal or backward ranges means each migration in onUpgrade moves the version
     * forward, so the loop ends.
     */
    init {
        require(startVersion < endVersion) {
            "startVersion ($startVersion) must be less than endVersion ($endVersion)"
        }
    }

    /**
     * Performs the database migration.
     * 
     * @param database SQLite database
     */
    abstract fun migrate(database: SQLiteDatabase)
}
