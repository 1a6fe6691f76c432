package com.zenvitec.lib.header

import android.content.Context
import java.util.UUID

/**
 * The device's Buzz UUID sent in the Buzz-UUID header: made once and kept in the app's preferences.
 */
object UuidUtil {
    private const val PREFS_NAME = "buzz_uuid"
    private const val KEY_UUID = "uuid"

    @JvmStatic
    @Synchronized
    fun getUuid(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UUID, it).apply()
        }
    }
}
