/*
 * Reads and clears the acceptance flag in the given SharedPreferences; a missing key counts as not
 * accepted.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import android.content.SharedPreferences

internal class PrivacyPolicyLocalDataSource(
    private val preferences: SharedPreferences,
) : PrivacyPolicyDataSource {

    override fun isAccepted(): Boolean = preferences.getBoolean(KEY_ACCEPTED, false)

    override fun clear() {
        // apply() changes memory at once but writes to disk in the background, so clear returns
        // before the disk write ends.
        preferences.edit().remove(KEY_ACCEPTED).apply()
    }

    companion object {
        const val KEY_ACCEPTED = "com.zenvitec.buzzad.benefit.PRIVACY_POLICY_ACCEPTED"
    }
}
