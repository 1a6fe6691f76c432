package com.zenvitec.entrypoint.presentation

/**
 * Key-value store behind EntryPointPreferences; SharedPreferenceStorage is the app's.
 */
interface PreferenceStorage {
    fun getString(key: String, defaultValue: String?): String?

    fun putString(key: String, value: String)

    fun remove(key: String)
}
