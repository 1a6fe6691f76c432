/*
 * Reads and writes a feed session id in the "feed_session" preferences; an unset value reads as an
 * empty string, which the bottom sheet fragment skips.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.buzzad.benefit.presentation.PreferenceHelper

internal class FeedSessionIdRepository(context: Context) {
    private val prefs: SharedPreferences = PreferenceHelper.getPrefs(context, "feed_session")

    var feedSessionId: String
        get() = prefs.getString("feed_session_id", "") as String
        set(feedSessionId) = PreferenceHelper.setValue(prefs, "feed_session_id", feedSessionId)

    companion object
}
