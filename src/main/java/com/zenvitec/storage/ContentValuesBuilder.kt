package com.zenvitec.storage

import android.content.ContentValues

/**
 * Creates a ContentValues instance using a builder pattern.
 */
fun buildContentValues(block: ContentValues.() -> Unit): ContentValues {
    return ContentValues().apply(block)
}

/**
 * Type-safe factory function for creating ContentValues.
 * Booleans are stored as 1 or 0.
 * 
 * @param pairs Key-value pairs
 * @return ContentValues instance
 * @throws IllegalArgumentException if a value has an unsupported type
 */
fun contentValuesOf(vararg pairs: Pair<String, Any?>): ContentValues {
    // Capacity is the pair count. A repeated key keeps its last value.
    return ContentValues(pairs.size).apply {
        pairs.forEach { (key, value) ->
            when (value) {
                null -> putNull(key)
                is String -> put(key, value)
                is Int -> put(key, value)
                is Long -> put(key, value)
                is Boolean -> put(key, if (value) 1 else 0)
                is Float -> put(key, value)
                is Double -> put(key, value)
                is ByteArray -> put(key, value)
                is Byte -> put(key, value)
                is Short -> put(key, value)
                else -> throw IllegalArgumentException("Unsupported value type: ${value::class.java}")
            }
        }
    }
}
