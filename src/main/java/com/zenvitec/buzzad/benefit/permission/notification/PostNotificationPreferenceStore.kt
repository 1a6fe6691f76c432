/*
 * Persists one boolean in SharedPreferences marking that the optional notification request
 * happened. It reads false until set, and apply updates memory immediately while writing to disk
 * in the background.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.SharedPreferences

class PostNotificationPreferenceStore(private val preferences: SharedPreferences) {

    fun getIsRequested(): Boolean {
        return preferences.getBoolean(IS_REQUESTED_KEY, false)
    }

    fun setIsRequested() {
        preferences.edit().putBoolean(IS_REQUESTED_KEY, true).apply()
    }

    companion object {
        private const val IS_REQUESTED_KEY = "post_notification_requested"
    }
}
