/*
 * Wraps SharedPreferences for typed reads and writes by key: getPrefs opens a private named store,
 * getValue picks a getter from the reified type, and setValue picks a putter from the value's
 * runtime type.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {
    @JvmStatic
    fun getPrefs(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * The branch follows the call site's T: a default of 0 reads with getInt, 0L with getLong, and
     * any other type throws UnsupportedOperationException.
     */
    @JvmStatic
    inline fun <reified T : Any> getValue(preferences: SharedPreferences, key: String, defaultValue: T): T {
        return when (T::class) {
            String::class -> preferences.getString(key, defaultValue as String) as T
            Int::class -> preferences.getInt(key, defaultValue as Int) as T
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean) as T
            Float::class -> preferences.getFloat(key, defaultValue as Float) as T
            Long::class -> preferences.getLong(key, defaultValue as Long) as T
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    @JvmStatic
    fun setValue(preferences: SharedPreferences, key: String, value: Any) {
        // Unlisted types, such as Double, throw before any editor is opened.
        when (value) {
            is String -> preferences.edit().run { putString(key, value); apply(); commit() }
            is Int -> preferences.edit().run { putInt(key, value); apply(); commit() }
            is Boolean -> preferences.edit().run { putBoolean(key, value); apply(); commit() }
            is Float -> preferences.edit().run { putFloat(key, value); apply(); commit() }
            is Long -> preferences.edit().run { putLong(key, value); apply(); commit() }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
