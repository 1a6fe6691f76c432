/*
 * Stores one boolean, whether the tutorial has been shown, in a private SharedPreferences file.
 * Reads return false until it has been set.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data.local

import android.content.Context

internal class LocalDataSource(context: Context) {
    private val preferences =
        context.getSharedPreferences("lucky_box", Context.MODE_PRIVATE)

    fun hasShownTutorial(): Boolean {
        return preferences.getBoolean(KEY_HAS_SHOWN_TUTORIAL, false)
    }

    fun setHasShownTutorial(hasShownTutorial: Boolean) {
        // apply() updates the in-memory value at once and writes to disk in the background,
        // without reporting failures.
        preferences.edit()
            .putBoolean(KEY_HAS_SHOWN_TUTORIAL, hasShownTutorial)
            .apply()
    }

    companion object {
        const val KEY_HAS_SHOWN_TUTORIAL = "lucky_box_has_shown_tutorial"
    }
}
