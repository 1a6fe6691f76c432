package com.zenvitec.storage

import android.database.Cursor

/**
 * Returns the number of rows in the Cursor.
 * This is a more idiomatic Kotlin way to access the count property.
 */
fun Cursor.size(): Int = this.count

/**
 * Returns the list of rows of the Cursor.
 * This is a more idiomatic Kotlin way to convert the Cursor to a List.
 */
fun <T> Cursor.toList(mapper: (Cursor) -> T): List<T> = buildList {
    // moveToFirst is used so that every row is read whatever the cursor's current position. An
    // empty cursor gives an empty list.
    if (moveToFirst()) {
        do {
            // The mapper receives the cursor positioned on one row. It must read values out rather
            // than keep the cursor.
            add(mapper(this@toList))
        } while (moveToNext())
    }
}

/**
 * Returns the first row of the Cursor mapped to type T or null if empty.
 */
fun <T> Cursor.firstOrNull(mapper: (Cursor) -> T): T? {
    // Repositions the cursor to the first row and discards its previous position.
    return if (moveToFirst()) {
        mapper(this)
    } else {
        null
    }
}

/**
 * Retrieves the String value of the specified column, or null if the value is NULL.
 */
fun Cursor.getStringOrNull(columnName: String): String? {
    // An unknown column name throws IllegalArgumentException instead of returning -1.
    val index = getColumnIndexOrThrow(columnName)
    return if (isNull(index)) null else getString(index)
}

/**
 * Retrieves the String value of the specified column.
 */
fun Cursor.getString(columnName: String): String {
    // A NULL value fails the non-null return. Nullable columns need getStringOrNull.
    return getString(getColumnIndexOrThrow(columnName))
}

/**
 * Retrieves the Int value of the specified column, or null if the value is NULL.
 */
fun Cursor.getIntOrNull(columnName: String): Int? {
    val index = getColumnIndexOrThrow(columnName)
    return if (isNull(index)) null else getInt(index)
}

/**
 * Retrieves the Int value of the specified column.
 */
fun Cursor.getInt(columnName: String): Int {
    // NULL is not detected here. Nullable columns need getIntOrNull.
    return getInt(getColumnIndexOrThrow(columnName))
}

/**
 * Retrieves the Long value of the specified column, or null if the value is NULL.
 */
fun Cursor.getLongOrNull(columnName: String): Long? {
    val index = getColumnIndexOrThrow(columnName)
    return if (isNull(index)) null else getLong(index)
}

/**
 * Retrieves the Long value of the specified column.
 */
fun Cursor.getLong(columnName: String): Long {
    return getLong(getColumnIndexOrThrow(columnName))
}

/**
 * Retrieves the Double value of the specified column, or null if the value is NULL.
 */
fun Cursor.getDoubleOrNull(columnName: String): Double? {
    val index = getColumnIndexOrThrow(columnName)
    return if (isNull(index)) null else getDouble(index)
}

/**
 * Retrieves the Double value of the specified column.
 */
fun Cursor.getDouble(columnName: String): Double {
    return getDouble(getColumnIndexOrThrow(columnName))
}

/**
 * Retrieves the Float value of the specified column, or null if the value is NULL.
 */
fun Cursor.getFloatOrNull(columnName: String): Float? {
    val index = getColumnIndexOrThrow(columnName)
    return if (isNull(index)) null else getFloat(index)
}

/**
 * Retrieves the Float value of the specified column.
 */
fun Cursor.getFloat(columnName: String): Float {
    return getFloat(getColumnIndexOrThrow(columnName))
}

/**
 * Retrieves the ByteArray value of the specified column, or null if the value is NULL.
 */
fun Cursor.getBlobOrNull(columnName: String): ByteArray? {
    val index = getColumnIndexOrThrow(columnName)
    return if (isNull(index)) null else getBlob(index)
}

/**
 * Retrieves the ByteArray value of the specified column.
 */
fun Cursor.getBlob(columnName: String): ByteArray {
    return getBlob(getColumnIndexOrThrow(columnName))
}

/**
 * Retrieves the boolean value of the specified column, or null if the value is NULL.
 * SQLite stores booleans as INTEGER (0 or 1)
 */
fun Cursor.getBooleanOrNull(columnName: String): Boolean? {
    val index = getColumnIndexOrThrow(columnName)
    return if (isNull(index)) null else getInt(index) != 0
}

/**
 * Retrieves the boolean value of the specified column.
 * SQLite stores booleans as INTEGER (0 or 1)
 */
fun Cursor.getBoolean(columnName: String): Boolean {
    // Any non-zero value counts as true, so 2 reads as true.
    return getInt(getColumnIndexOrThrow(columnName)) != 0
}
