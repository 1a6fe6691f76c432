/*
 * Stores each value as a JSON string in one private SharedPreferences file and parses it back with
 * Gson into the class the caller names. set with null routes to delete, and get answers null both
 * for a missing key and for JSON that no longer parses as the requested type.
 */
package com.zenvitec.buzzad.benefit.core.io

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * DataStore on one SharedPreferences file: each value is written as JSON and read back with Gson.
 */
class PreferenceStore(context: Context, name: String) : DataStore {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun set(key: String, value: Any?) {
        if (value == null) {
            delete(key)
            return
        }
        // apply() writes to disk in the background, but a get right after already sees the new
        // value.
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    override fun <T> get(key: String, type: Class<T>): T? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, boxed(type))
        } catch (e: Exception) {
            null
        }
    }

    override fun delete(key: String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * Maps a primitive class such as int to its wrapper (Integer), so the parsed value comes back
     * as an object of type T; other classes pass through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> boxed(type: Class<T>): Class<T> =
        (if (type.isPrimitive) (type as Class<Any>).kotlin.javaObjectType else type) as Class<T>
}
