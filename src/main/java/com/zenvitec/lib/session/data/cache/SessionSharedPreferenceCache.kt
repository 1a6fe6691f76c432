/*
 * Holds at most one Session, stored as Gson JSON under a single key, so each save replaces the one
 * before.
 */
package com.zenvitec.lib.session.data.cache

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zenvitec.lib.session.domain.Session

/**
 * Keeps the last issued session in the given preferences.
 */
class SessionSharedPreferenceCache(private val preferences: SharedPreferences) {
    private val gson = Gson()

    fun load(): Session? =
        preferences.getString(KEY, null)?.let {
            // JSON that Gson cannot read counts as no session, so load returns null instead of
            // failing.
            try {
                gson.fromJson(it, Session::class.java)
            } catch (e: Exception) {
                null
            }
        }

    fun save(session: Session) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        preferences.edit().putString(KEY, gson.toJson(session)).apply()
    }

    fun clear() {
        preferences.edit().remove(KEY).apply()
    }

    companion object {
        private const val KEY = "com.zenvitec.lib.session.SESSION"
    }
}
