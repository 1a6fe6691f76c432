/*
 * Adapts SharedPreferences to PreferenceStorage. Each write opens its own editor and applies it,
 * which updates memory at once and writes to disk in the background.
 */
package com.zenvitec.entrypoint.presentation

import android.content.SharedPreferences

internal class SharedPreferenceStorage(private val preferences: SharedPreferences) : PreferenceStorage {
    override fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    override fun putString(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    override fun remove(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }
}
