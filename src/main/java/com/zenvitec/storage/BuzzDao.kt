package com.zenvitec.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base for data access. Every operation hops to Dispatchers.IO, so callers may suspend from any
 * thread, including the main thread.
 */
abstract class BuzzDao(
    val database: BuzzDatabase
) {
    /**
     * Inserts a new row into the specified table.
     * 
     * @param table The name of the table to insert into
     * @param values ContentValues containing the row data
     * @param conflictStrategy The strategy to use if a conflict occurs
     * @return The row ID of the newly inserted row, or -1 if an error occurred
     */
    suspend fun insert(
        table: String,
        values: ContentValues,
        conflictStrategy: Int = SQLiteDatabase.CONFLICT_NONE
    ): Long = withContext(Dispatchers.IO) {
        // A null nullColumnHack means an empty ContentValues cannot be inserted as a row.
        database.writableDb.insertWithOnConflict(
            table,
            null,
            values,
            conflictStrategy
        )
    }

    /**
     * Inserts multiple rows into the specified table in a single transaction.
     * 
     * @param table The name of the table to insert into
     * @param valuesList List of ContentValues containing the rows' data
     * @param conflictStrategy The strategy to use if a conflict occurs
     * @return List of row IDs for the inserted rows
     * @throws SQLiteException if an error occurs during insertion
     */
    suspend fun insertAll(
        table: String,
        valuesList: List<ContentValues>,
        conflictStrategy: Int = SQLiteDatabase.CONFLICT_NONE
    ): List<Long> = withContext(Dispatchers.IO) {
        val db = database.writableDb
        // From here to endTransaction, the inserts share one transaction. They commit together or
        // not at all.
        db.beginTransaction()
        try {
            // Ids come back in the same order as valuesList, one per entry. With CONFLICT_IGNORE,
            // a skipped row yields -1 in its slot.
            val ids = valuesList.map { values ->
                db.insertWithOnConflict(table, null, values, conflictStrategy)
            }
            // This is reached only after every insert has returned. An exception skips it, so
            // endTransaction rolls back every row. An empty list commits nothing and returns an
            // empty list.
            db.setTransactionSuccessful()
            ids
        } finally {
            // Must run on every path, or the writable connection stays inside an open transaction.
            db.endTransaction()
        }
    }

    /**
     * Updates rows in the specified table.
     * 
     * @param table The name of the table to update
     * @param values ContentValues containing the new values
     * @param whereClause The WHERE clause for the update
     * @param whereArgs Arguments for the WHERE clause
     * @param conflictStrategy The strategy to use if a conflict occurs
     * @return The number of rows updated
     */
    suspend fun update(
        table: String,
        values: ContentValues,
        whereClause: String? = null,
        whereArgs: Array<String>? = null,
        conflictStrategy: Int = SQLiteDatabase.CONFLICT_NONE
    ): Int = withContext(Dispatchers.IO) {
        database.writableDb.updateWithOnConflict(
            table,
            values,
            whereClause,
            whereArgs,
            conflictStrategy
        )
    }

    /**
     * Deletes rows from the specified table.
     * 
     * @param table The name of the table to delete from
     * @param whereClause The WHERE clause for the deletion
     * @param whereArgs Arguments for the WHERE clause
     * @return The number of rows deleted
     */
    suspend fun delete(
        table: String,
        whereClause: String? = null,
        whereArgs: Array<String>? = null
    ): Int = withContext(Dispatchers.IO) {
        // A null whereClause deletes every row in the table.
        database.writableDb.delete(table, whereClause, whereArgs)
    }

    /**
     * Executes a single SQL statement that is not a SELECT or any other SQL statement that returns data.
     * 
     * @param sql The SQL statement to execute
     * @param bindArgs Optional arguments to bind to the SQL statement
     */
    suspend fun execSQL(
        sql: String,
        bindArgs: Array<Any?>? = null
    ) = withContext(Dispatchers.IO) {
        // SQLiteDatabase.execSQL(String, Object[]) rejects null arguments
        if (bindArgs == null) {
            database.writableDb.execSQL(sql)
        } else {
            database.writableDb.execSQL(sql, bindArgs)
        }
    }

    /**
     * Executes a SELECT query and maps the resulting Cursor to a custom data type.
     * 
     * @param table The name of the table to query
     * @param columns The columns to return
     * @param selection The WHERE clause
     * @param selectionArgs Arguments for the WHERE clause
     * @param groupBy The GROUP BY clause
     * @param having The HAVING clause
     * @param orderBy The ORDER BY clause
     * @param limit The LIMIT clause
     * @param mapper Function to transform the Cursor into the desired type
     * @return Result of type T
     */
    suspend fun <T> query(
        table: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        mapper: (Cursor) -> T
    ): T = withContext(Dispatchers.IO) {
        // The cursor is closed once mapper returns. The mapper must copy out what it needs and
        // must not return the cursor or anything that reads it later.
        database.readableDb.query(
            table, columns, selection, selectionArgs,
            groupBy, having, orderBy, limit
        ).use { cursor ->
            mapper(cursor)
        }
    }

    /**
     * Executes a raw SQL query and maps the resulting Cursor to a custom data type.
     * Raw queries allow for complex SQL operations that cannot be expressed using the standard query method.
     * 
     * @param sql The raw SQL query to execute
     * @param selectionArgs Arguments for the SQL query
     * @param mapper Function to transform the Cursor into the desired type
     * @return Result of type T
     * @throws SQLiteException if the SQL syntax is invalid
     */
    suspend fun <T> rawQuery(
        sql: String,
        selectionArgs: Array<String>? = null,
        mapper: (Cursor) -> T
    ): T = withContext(Dispatchers.IO) {
        // Same rule as query: the cursor is closed after mapper returns.
        database.readableDb.rawQuery(sql, selectionArgs).use { cursor ->
            mapper(cursor)
        }
    }

    /**
     * Executes a Data Access Object (DAO) operation with automatic transaction management.
     * The transaction ensures that all operations within the block are atomic - either all succeed
     * or all fail, preventing partial data updates.
     * 
     * @param block The operation to execute within a transaction
     * @return Result of type T
     */
    suspend fun <T> transaction(
        block: BuzzDatabase.() -> T
    ): T = withContext(Dispatchers.IO) {
        // block is not a suspend function, so it cannot call this DAO's suspend methods. It works
        // directly on the database and stays on one IO thread, which SQLite transactions are bound
        // to.
        val db = database.writableDb
        db.beginTransaction()
        try {
            // If block throws, setTransactionSuccessful is skipped and all of its writes roll
            // back.
            val result = database.block()
            db.setTransactionSuccessful()
            result
        } finally {
            db.endTransaction()
        }
    }
}
