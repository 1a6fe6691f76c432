/*
 * Keeps one banner placement id in the "banner_config" preferences, which the feed bottom sheet
 * reads before it sets up its banner.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.buzzad.benefit.presentation.PreferenceHelper

internal class FeedBannerConfigRepository(context: Context) {
    private val prefs: SharedPreferences = PreferenceHelper.getPrefs(context, "banner_config")

    fun getBannerPlacementId(): String = prefs.getString("banner_placement_id", "") as String

    /**
     * Null is saved as an empty string, which the getter returns and the fragment treats as no
     * banner.
     */
    fun setBannerPlacementId(placementId: String?) {
        PreferenceHelper.setValue(
            prefs,
            "banner_placement_id",
            placementId ?: ""
        )
    }

    companion object
}
