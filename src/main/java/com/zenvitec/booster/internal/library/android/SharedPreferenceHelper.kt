/*
 * Adds typed get and set operators on SharedPreferences, so callers can write prefs["key"] and
 * prefs["key"] = value. Reads choose the getter from the reified type and fall back to per-type
 * defaults. Writes choose the putter from the value's runtime type and write through the private
 * edit helper. getPrefs opens a named private preferences file.
 */
package com.zenvitec.booster.internal.library.android

import android.content.Context
import android.content.SharedPreferences

object SharedPreferenceHelper {
  val defaultString: String = ""
  /**
   * These are used when the key is missing and the caller gave no default (or one of another
   * type).
   */
  val defaultInteger: Int = -1
  val defaultBoolean: Boolean = false
  val defaultFloat: Float = -1f
  val defaultLong: Long = -1

  /**
   * Gets a sharedPreferences value using Kotlin reified generic type
   *
   */
  operator inline fun <reified T> SharedPreferences.get(
      key: String,
      defaultValue: T? = null
  ): T {
    // For example, get<Int>("count") with nothing stored returns -1, and with defaultValue 5 it
    // returns 5. Any type outside the five listed throws.
    return when (T::class) {
      String::class -> getString(key, defaultValue as? String ?: defaultString) as T
      Int::class -> getInt(key, defaultValue as? Int ?: defaultInteger) as T
      Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: defaultBoolean) as T
      Float::class -> getFloat(key, defaultValue as? Float ?: defaultFloat) as T
      Long::class -> getLong(key, defaultValue as? Long ?: defaultLong) as T
      else -> throw UnsupportedOperationException("Not yet implemented")
    }
  }
  /**
   * Sets a sharedPreferences value of a supported type
   *
   */
  operator fun SharedPreferences.set(key: String, value: Any?) {
    // A null value matches the first branch, String?, and is passed to putString.
    when (value) {
      is String? -> edit { it.putString(key, value) }
      is Int -> edit { it.putInt(key, value) }
      is Boolean -> edit { it.putBoolean(key, value) }
      is Float -> edit { it.putFloat(key, value) }
      is Long -> edit { it.putLong(key, value) }
      else -> throw UnsupportedOperationException("Not yet implemented")
    }
  }


// put, apply and commit for a block
  private inline fun SharedPreferences.edit(action: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    action(editor)
    // apply queues the write, and commit then writes again synchronously, blocking until it
    // finishes.
    editor.apply()
    editor.commit()
  }
  /**
   * Gets the private sharedPreferences with the given name
   *
   */
  fun getPrefs(context: Context, name: String): SharedPreferences =
      context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
