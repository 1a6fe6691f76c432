package com.zenvitec.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * A SQLite database helper class with support for migrations, WAL mode, and destructive migrations.
 * 
 * @property context Application context
 * @property name Database name
 * @property version Database schema version
 * @property migrations List of database migrations
 * @property enableWal Whether to enable Write-Ahead Logging
 * @property fallbackToDestructiveMigration Whether to allow destructive migrations as fallback
 * @property onCreateCallback Callback for database creation
 * @property onOpenCallback Callback for database open
 */
open class BuzzDatabase(
    context: Context,
    name: String,
    version: Int,
    private val migrations: List<Migration> = emptyList(),
    private val enableWal: Boolean = true,
    private val fallbackToDestructiveMigration: Boolean = false,
    private val onCreateCallback: ((SQLiteDatabase) -> Unit)? = null,
    private val onOpenCallback: ((SQLiteDatabase) -> Unit)? = null
) : SQLiteOpenHelper(context.applicationContext, name, null, version) {

    /**
     * Each access goes through SQLiteOpenHelper. The first access opens the file and may run
     * onCreate or onUpgrade on the calling thread.
     */
    internal val readableDb: SQLiteDatabase get() = readableDatabase
    internal val writableDb: SQLiteDatabase get() = writableDatabase

    /**
     * Runs before onCreate, onUpgrade and onOpen. WAL has to be switched on here because it cannot
     * be enabled while a transaction is open.
     */
    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        if (enableWal) {
            db.enableWriteAheadLogging()
        }
    }

    /**
     * With no callback, a newly created database has no tables.
     */
    override fun onCreate(db: SQLiteDatabase) {
        onCreateCallback?.invoke(db)
    }

    /**
     * Handles upgrading the database from [oldVersion] to [newVersion].
     * If no migration is found for a step, falls back to a destructive migration when enabled,
     * otherwise throws.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Walks forward one migration at a time. For example, with old 1, new 4 and migrations 1→2
        // and 2→4, both run and it ends at 4. A 1→5 migration with target 4 throws. If two
        // migrations share a startVersion, the first one added wins.
        var currentVersion = oldVersion
        
        while (currentVersion < newVersion) {
            val migration = migrations.find { it.startVersion == currentVersion }
            if (migration != null) {
                // Reject migrations that overshoot the target version
                if (migration.endVersion > newVersion) {
                    throw IllegalStateException(
                        "Migration ${migration.startVersion} -> ${migration.endVersion} " +
                        "overshoots target version $newVersion"
                    )
                }

                if (migration.endVersion <= currentVersion) {
                    throw IllegalStateException(
                        "Invalid migration: endVersion (${migration.endVersion}) must be greater " +
                        "than currentVersion ($currentVersion)"
                    )
                }
                
                // onUpgrade runs inside the helper's upgrade transaction. A throw from any step
                // rolls back all steps and leaves the stored version unchanged.
                migration.migrate(db)
                currentVersion = migration.endVersion
            } else if (fallbackToDestructiveMigration) {
                // Even after some migrations have already run, everything is dropped. The original
                // oldVersion is passed on.
                onDestructiveMigration(db, oldVersion, newVersion)
                return
            } else {
                throw IllegalStateException(
                    "Migration from $currentVersion to ${currentVersion + 1} not found. " +
                    "Add migration or enable fallbackToDestructiveMigration."
                )
            }
        }
    }

    open fun onDestructiveMigration(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val tables = mutableListOf<String>()
        // Only entries of type 'table' are listed. SQLite internals and android_metadata are
        // excluded.
        db.rawQuery(
            "SELECT name FROM sqlite_master WHERE type='table' AND " +
            "name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%'",
            null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0))
            }
        }

        // Names are collected first so the cursor over sqlite_master is closed before any DROP
        // runs. Indexes and triggers go with their tables.
        tables.forEach { tableName ->
            db.execSQL("DROP TABLE IF EXISTS \"$tableName\"")
        }

        // The schema is rebuilt only through onCreateCallback. Without one, the database ends up
        // empty.
        onCreate(db)
    }

    /**
     * Without the fallback, any downgrade fails the open.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (fallbackToDestructiveMigration) {
            onDestructiveMigration(db, oldVersion, newVersion)
        } else {
            throw IllegalStateException(
                "Downgrade from $oldVersion to $newVersion not supported. " +
                "Enable fallbackToDestructiveMigration to allow this."
            )
        }
    }

    /**
     * Runs on every open, after any create or upgrade has finished.
     */
    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        onOpenCallback?.invoke(db)
    }

    /**
     * Builder class for constructing BuzzDatabase instances with a fluent API.
     * 
     * @property context Application context
     * @property name Database name
     */
    class Builder(
        private val context: Context,
        private val name: String
    ) {
        /**
         * SQLiteOpenHelper rejects versions below 1, hence the default of 1 and the check in
         * version().
         */
        private var version: Int = 1
        /**
         * build() passes this same list. Migrations added after build() are seen by the built
         * database.
         */
        private val migrations = mutableListOf<Migration>()
        private var enableWal: Boolean = true
        private var fallbackEnabled: Boolean = false
        private var onCreateCallback: ((SQLiteDatabase) -> Unit)? = null
        private var onOpenCallback: ((SQLiteDatabase) -> Unit)? = null

        /**
         * Sets the database version.
         * 
         * @param version Database schema version
         * @return Builder instance for method chaining
         */
        fun version(version: Int) = apply {
            require(version > 0) { "Database version must be greater than 0" }
            this.version = version
        }

        /**
         * Adds a database migration.
         * 
         * @param migration Migration to add
         * @return Builder instance for method chaining
         */
        fun addMigration(migration: Migration) = apply {
            migrations.add(migration)
        }

        /**
         * Adds multiple database migrations.
         * 
         * @param migrations Migrations to add
         * @return Builder instance for method chaining
         */
        fun addMigrations(vararg migrations: Migration) = apply {
            this.migrations.addAll(migrations)
        }

        /**
         * Enables or disables Write-Ahead Logging.
         * 
         * @param enable Whether to enable WAL
         * @return Builder instance for method chaining
         */
        fun enableWal(enable: Boolean = true) = apply {
            this.enableWal = enable
        }

        /**
         * Enables destructive migration as a fallback when version conflicts occur.
         * 
         * @return Builder instance for method chaining
         */
        fun fallbackToDestructiveMigration() = apply {
            // There is no way to turn this back off on the same builder.
            this.fallbackEnabled = true
        }

        /**
         * Sets a callback to be executed when the database is created.
         * 
         * @param onCreate Callback function
         * @return Builder instance for method chaining
         */
        fun onCreate(onCreate: (SQLiteDatabase) -> Unit) = apply {
            this.onCreateCallback = onCreate
        }

        /**
         * Sets a callback to be executed when the database is opened.
         * 
         * @param onOpen Callback function
         * @return Builder instance for method chaining
         */
        fun onOpen(onOpen: (SQLiteDatabase) -> Unit) = apply {
            this.onOpenCallback = onOpen
        }

        /**
         * Builds and returns the configured BuzzDatabase instance.
         * 
         * @return Configured BuzzDatabase instance
         */
        fun build(): BuzzDatabase = BuzzDatabase(
            context = context,
            name = name,
            version = version,
            migrations = migrations,
            enableWal = enableWal,
            fallbackToDestructiveMigration = fallbackEnabled,
            onCreateCallback = onCreateCallback,
            onOpenCallback = onOpenCallback
        )
    }

    /**
     * An empty companion lets extension functions be declared on BuzzDatabase.Companion.
     */
    companion object
}
