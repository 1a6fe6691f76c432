/*
 * Holds one campaign's mutable state. Its defaults are -1, false, empty strings and collections,
 * and a landscape layout. Helpers derive a JSON string and a watch-time threshold.
 */
package com.zenvitec.buzzvideo.redux

import com.zenvitec.buzzvideo.model.OverlayDisplayType
import com.zenvitec.buzzvideo.model.VideoItem
import org.json.JSONObject

data class CampaignState(
    var id: Long = -1L,
    var isParticipated: Boolean = false,
    var vastClickThrough: String = "",
    var vastClickTrackings: List<String> = listOf(),
    var clickBeacons: Collection<String> = listOf(),
    var videoItem: VideoItem? = null,
    var vastTag: String = "",
    var rawClickUrl: String = "",
    var extra: Map<String, String> = mapOf(),
    var payload: String = "",
    var templateType: TemplateType = TemplateType.Landscape,
    var overlayDisplayType: OverlayDisplayType = OverlayDisplayType.LandscapeFullscreen,
    var allowReplay: Boolean = false,
) {
    /**
     * Serializes extra as a JSON object string, so {a=1} gives {"a":"1"} and an empty map gives
     * {}.
     */
    fun getExtraByJsonString(): String = JSONObject(extra).toString()

    // Minimum watch time in milliseconds, or -1 when the video item defines none.
    fun getMinimumTime(duration: Long): Long {
        // A null video item, minimum time or seconds result falls through to -1; a result of 5
        // seconds becomes 5000.
        return videoItem?.minimumTime?.makeMinimumTimeInSecond(duration)?.times(1000) ?: -1L
    }
}
